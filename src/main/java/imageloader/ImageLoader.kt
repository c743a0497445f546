package imageloader

import android.net.Uri
import android.widget.ImageView
import n7.ImageLoaderContract
import java.util.concurrent.ConcurrentHashMap

/**
 * The one way the cards load pictures. The work goes to [contract], which MyApplication sets to
 * GlideImageLoader.
 */
object ImageLoader {

    lateinit var contract: ImageLoaderContract

    private val headers: MutableMap<String, String> = ConcurrentHashMap()

    /** Headers sent with every picture loaded by URL (QFAppGlideModule's URL loader adds them). */
    fun getHeaders(): MutableMap<String, String> = headers

    /** A missing url (cards pass the entity's field as it came) fails the load: the error image shows. */
    fun loadImage(imageView: ImageView, url: String?) {
        contract.loadUrl(imageView, url ?: "")
    }

    fun loadImage(imageView: ImageView, url: String?, options: ImageOptions) {
        contract.loadUrlWithOptions(imageView, url ?: "", options)
    }

    fun loadResource(imageView: ImageView, resId: Int) {
        contract.loadResource(imageView, resId)
    }

    fun loadResource(imageView: ImageView, resId: Int, options: ImageOptions) {
        contract.loadResourceWithOptions(imageView, resId, options)
    }

    fun loadUri(imageView: ImageView, uri: Uri, options: ImageOptions) {
        contract.loadUriWithOptions(imageView, uri, options)
    }
}
