package com.qianfanyun.base.util

import android.net.Uri
import android.widget.ImageView
import com.quadalio.forum.R
import imageloader.ImageLoader
import imageloader.ImageOptions

/** Loads a user's avatar: cropped to a circle, the default avatar while loading and on failure. */
object AvatarUtils {

    fun loadAvatar(imageView: ImageView, url: String?) {
        ImageLoader.loadImage(imageView, url.orEmpty(), options())
    }

    fun loadAvatar(imageView: ImageView, uri: Uri) {
        ImageLoader.loadUri(imageView, uri, options())
    }

    private fun options() = ImageOptions.builder().placeholder(R.mipmap.icon_default_avatar)
        .error(R.mipmap.icon_default_avatar).circle().build()
}
