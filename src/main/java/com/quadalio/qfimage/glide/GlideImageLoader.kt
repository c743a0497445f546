/*
 * Implements ImageLoaderContract with Glide: each load method builds a request for a file, URL,
 * Uri or resource id and shows the result in the given ImageView. The plain variants call into()
 * at once. The ...WithOptions variants pass the builder to loadWithOptions, which applies the
 * ImageOptions and then starts the load. setDiskCacheSize only stores a value that
 * QFAppGlideModule reads when Glide is set up.
 */
package com.quadalio.qfimage.glide

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import imageloader.ImageLoader
import imageloader.ImageOptions
import n7.ImageLoaderContract
import java.io.File

class GlideImageLoader : ImageLoaderContract {

    override fun loadFile(imageView: ImageView, file: File) {
        Glide.with(imageView)
            .load(file)
            .into(imageView)
    }

    override fun loadResourceWithOptions(
        imageView: ImageView,
        resId: Int,
        options: ImageOptions
    ) {
        loadWithOptions(imageView, GlideApp.with(imageView).load(resId), options)
    }

    override fun loadUrl(imageView: ImageView, url: String) {
        // A String model is matched by the StringUrlLoader prepended in QFAppGlideModule, so the
        // headers from ImageLoader.getHeaders() go with this request too.
        Glide.with(imageView).load(url).into(imageView)
    }

    override fun loadUrlWithOptions(imageView: ImageView, url: String, options: ImageOptions) {
        loadWithOptions(imageView, GlideApp.with(imageView).load(url), options)
    }

    override fun loadUriWithOptions(imageView: ImageView, uri: Uri, options: ImageOptions) {
        loadWithOptions(imageView, GlideApp.with(imageView).load(uri), options)
    }

    /**
     * This is read only in QFAppGlideModule.applyOptions, which runs when Glide is initialized, so
     * it must be set before the first Glide use. A value of 0 or less keeps Glide's default disk
     * cache.
     */
    override fun setDiskCacheSize(cacheSize: Long) {
        QFAppGlideModule.diskCacheSize = cacheSize
    }

    override fun loadUri(imageView: ImageView, uri: Uri) {
        Glide.with(imageView)
            .load(uri)
            .into(imageView)
    }

    override fun loadFileWithOptions(imageView: ImageView, file: File, options: ImageOptions) {
        loadWithOptions(imageView, GlideApp.with(imageView).load(file), options)
    }

    override fun loadResource(imageView: ImageView, resId: Int) {
        Glide.with(imageView).load(resId).into(imageView)
    }

    /**
     * The lint suppression covers the discarded return values of the builder calls below; the code
     * relies on requestBuilder itself keeping each change.
     */
    @SuppressLint("CheckResult")
    private fun applyRequestOptions(options: ImageOptions, requestBuilder: RequestBuilder<Drawable>) {
        val placeholderRes = options.placeholderResId
        val placeholderDrawable = options.placeholderDrawable
        val errorRes = options.errorResId
        val errorDrawable = options.errorDrawable
        val circleCrop = options.isCircleCrop
        val centerCrop = options.isCenterCrop
        val radius = options.cornerRadius
        val width = options.width
        val height = options.height
        val crossFadeDuration = options.crossFadeDuration
        val skipMemory = options.isSkipMemoryCache
        val noDiskCache = options.isSkipDiskCache
        val crossFadeEnabled = options.isCrossFadeEnabled

        // A resource id wins over a drawable. For example, placeholderResId 0 with a non-null
        // drawable uses the drawable, and if neither is set no placeholder is applied.
        if (placeholderRes > 0) {
            requestBuilder.placeholder(placeholderRes)
        } else if (placeholderDrawable != null) {
            requestBuilder.placeholder(placeholderDrawable)
        }

        if (errorRes > 0) {
            requestBuilder.error(errorRes)
        } else if (errorDrawable != null) {
            requestBuilder.error(errorDrawable)
        }

        // Each transformation call replaces the one set before it. So with both flags set,
        // centerCrop overrides circleCrop, and a positive radius below overrides both.
        if (circleCrop) {
            requestBuilder.circleCrop()
        }

        if (centerCrop) {
            requestBuilder.centerCrop()
        }

        // CenterCrop and RoundedCorners are joined in one MultiTransformation because a separate
        // transform call would drop the center crop set just above.
        if (radius > 0) {
            if (centerCrop) {
                requestBuilder.transform(MultiTransformation(CenterCrop(), RoundedCorners(radius)))
            } else {
                requestBuilder.transform(RoundedCorners(radius))
            }
        }

        // Both sizes must be positive. For example, 200 by 0 sets no override, and Glide sizes the
        // image to the view.
        if (width > 0 && height > 0) {
            requestBuilder.override(width, height)
        }

        // Nothing is set when crossFadeDuration is 0 or less, even if crossFadeEnabled is true.
        if (crossFadeDuration > 0) {
            // With setCrossFadeEnabled(true) the placeholder fades out while the image fades in.
            // The plain crossFade(duration) fades the image in over the placeholder.
            if (crossFadeEnabled) {
                val factory = DrawableCrossFadeFactory.Builder(crossFadeDuration).setCrossFadeEnabled(true)
                requestBuilder.transition(DrawableTransitionOptions().crossFade(factory))
            } else {
                requestBuilder.transition(DrawableTransitionOptions().crossFade(crossFadeDuration))
            }
        }

        if (skipMemory) {
            requestBuilder.skipMemoryCache(true)
        }

        if (noDiskCache) {
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)
        }
    }

    private fun loadWithOptions(
        imageView: ImageView,
        requestBuilder: RequestBuilder<Drawable>,
        options: ImageOptions
    ) {
        // The options must be applied before into(), because into() starts the request with
        // whatever the builder holds at that moment.
        applyRequestOptions(options, requestBuilder)
        requestBuilder.into(imageView)
    }

    /**
     * 将String URL 构造生成 GlideUrl，
     * 其中包括Map类型的 Headers 数据
     */
    private fun buildGlideUrl(url: String): GlideUrl {
        // GlideUrl 默认的 Headers 不可修改，需在构造时传入
        val headersBuilder = LazyHeaders.Builder()
        for ((key, value) in ImageLoader.getHeaders()) {
            headersBuilder.addHeader(key, value)
        }
        return GlideUrl(url, headersBuilder.build())
    }

}
