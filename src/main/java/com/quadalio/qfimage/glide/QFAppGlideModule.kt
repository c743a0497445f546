/*
 * Configures the app's Glide instance: it sets an internal disk cache of the size stored in
 * diskCacheSize and routes every String model through StringUrlLoader. That loader turns the
 * String into a GlideUrl request carrying the headers from ImageLoader.getHeaders(). The headers
 * are rebuilt for each request, so changes to them apply to later loads.
 */
package com.quadalio.qfimage.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.bumptech.glide.module.AppGlideModule
import imageloader.ImageLoader
import java.io.InputStream

/**
 * 支持对 String 类型的URL的图片加载，
 * 使用 ImageLoader.getHeaders() 中的内容做加载的 Headers参数.
 */
@GlideModule
class QFAppGlideModule : AppGlideModule() {

    companion object {
        /**
         * Written by GlideImageLoader.setDiskCacheSize and read once in applyOptions.
         */
        var diskCacheSize: Long = 0
    }

    override fun applyOptions(
        context: Context,
        builder: GlideBuilder
    ) {
        if (diskCacheSize > 0) {
            builder.setDiskCache(InternalCacheDiskCacheFactory(context, diskCacheSize))
        }
    }

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        super.registerComponents(context, glide, registry)
        // prepend places this loader ahead of Glide's built-in String loaders, so it is tried
        // first for String models.
        registry.prepend(String::class.java, InputStream::class.java, StringUrlLoader.StringUrlLoaderFactory())
    }

    /**
     * 从 ImageLoader 获取 Headers 数据。
     */
    class StringUrlLoader(urlLoader: ModelLoader<GlideUrl, InputStream>?) :
        BaseGlideUrlLoader<String>(urlLoader) {

        /**
         * The String is passed through unchanged; BaseGlideUrlLoader wraps it in a GlideUrl along
         * with the headers returned below.
         */
        override fun getUrl(
            model: String,
            width: Int,
            height: Int,
            options: Options
        ): String {
            return model
        }

        /**
         * The headers are built again on every call, so each load sends the current contents of
         * ImageLoader.getHeaders().
         */
        override fun getHeaders(
            s: String,
            width: Int,
            height: Int,
            options: Options
        ): Headers? {
            val builder = LazyHeaders.Builder()
            for ((k, v) in ImageLoader.getHeaders()) {
                builder.addHeader(k, v)
            }
            return builder.build()
        }

        /**
         * Returning true claims every String model for this loader.
         */
        override fun handles(model: String): Boolean {
            return true
        }

        class StringUrlLoaderFactory : ModelLoaderFactory<String, InputStream> {
            override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
                // The actual fetch is delegated to the GlideUrl-to-InputStream loader that the
                // registry supplies.
                return StringUrlLoader(multiFactory.build(GlideUrl::class.java, InputStream::class.java))
            }

            /**
             * Nothing is held by the factory, so there is nothing to release.
             */
            override fun teardown() {
            }
        }
    }
}
