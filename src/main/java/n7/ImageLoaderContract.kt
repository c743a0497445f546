package n7

import android.net.Uri
import android.widget.ImageView
import imageloader.ImageOptions
import java.io.File

/**
 * What ImageLoader hands its work to: loads by URL, Uri, file and resource, plain or with
 * ImageOptions, and the disk cache size. GlideImageLoader is the implementation.
 */
interface ImageLoaderContract {

    fun loadUrl(imageView: ImageView, url: String)

    fun loadUrlWithOptions(imageView: ImageView, url: String, options: ImageOptions)

    fun loadUri(imageView: ImageView, uri: Uri)

    fun loadUriWithOptions(imageView: ImageView, uri: Uri, options: ImageOptions)

    fun loadFile(imageView: ImageView, file: File)

    fun loadFileWithOptions(imageView: ImageView, file: File, options: ImageOptions)

    fun loadResource(imageView: ImageView, resId: Int)

    fun loadResourceWithOptions(imageView: ImageView, resId: Int, options: ImageOptions)

    /** Bytes; takes effect only when set before the first load. */
    fun setDiskCacheSize(cacheSize: Long)
}
