/*
 * Receives callbacks from the cloud content loader for the big video card and does nothing for any
 * event except data loading, which it records in the flag shared by all VideoBigCardAdapter
 * instances. Each item holder creates one instance and passes it to every loadBigCard call that
 * holder makes.
 */
package com.quadalio.module.adapter.a_2205

import cloudcon.CloudContentListener

class BigCardListener : CloudContentListener {
    override fun onStart() {}

    override fun onPageEnter(map: Map<String, Any?>?) {}

    override fun onStop() {}

    override fun onPageResume(map: Map<String, Any?>?) {}

    override fun onPagePause(map: Map<String, Any?>?) {}

    override fun onPageLeave(map: Map<String, Any?>?) {}

    override fun onVideoStart(map: Map<String, Any?>?) {}

    override fun onVideoPause(map: Map<String, Any?>?) {}

    override fun onVideoResume(map: Map<String, Any?>?) {}

    override fun onItemSelected(position: Int) {}

    override fun onItemClick(position: Int, map: Map<String, Any?>?) {}

    override fun onVideoComplete(map: Map<String, Any?>?) {}

    override fun onActionResult(isSucceed: Boolean, map: Map<String, Any?>?) {}

    override fun onLoadResult(isSucceed: Boolean) {}

    /**
     * Sets the flag whatever the list holds, so a null or empty result also counts as loaded and
     * stops later binds from reloading.
     */
    override fun onDataLoaded(list: List<Map<String, Any?>>?) {
        VideoBigCardAdapter.dataLoaded = true
    }

    override fun onShare(map: Map<String, Any?>?) {}

    override fun onComment(map: Map<String, Any?>?) {}

    override fun onError(code: Int, msg: String?, map: Map<String, Any?>?) {}

    override fun onExposure(map: Map<String, Any?>?) {}

    override fun onClick(map: Map<String, Any?>?) {}

    override fun onLikeChanged(isLike: Boolean, map: Map<String, Any?>?) {}
}
