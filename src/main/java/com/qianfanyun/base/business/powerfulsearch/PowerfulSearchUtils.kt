/*
 * Asks the server for search suggestions after a keyword and hands them to callback. onStart runs
 * before the request is queued, and the ApiCallback maps its outcomes onto onSuccess, onError and
 * onFinish.
 */
package com.qianfanyun.base.business.powerfulsearch

import api.SearchApi
import callback.ApiCallback
import callback.SearchRecommendCallback
import com.qianfanyun.base.entity.BaseEntity
import network.ApiClient
import retrofit2.Call

/**
 * The search: asks the server which words to search next after a keyword (type: the kind of search).
 */
object PowerfulSearchUtils {

    fun requestSearchRecommend(keyword: String?, type: Int, callback: SearchRecommendCallback<List<String>>) {
        callback.onStart()
        ApiClient.getInstance().create(SearchApi::class.java).getSearchRecommend(keyword, type)
            .enqueue(object : ApiCallback<BaseEntity<List<String>>>() {
                override fun onSuc(response: BaseEntity<List<String>>?) {
                    // A null body or null data gives an empty list, so onSuccess never gets null.
                    callback.onSuccess(response?.data ?: emptyList())
                }

                override fun onOtherRet(response: BaseEntity<List<String>>?, ret: Int) {
                    // The error message is the server's text, or "ret" and the code when there is
                    // no text, e.g. "ret 5".
                    callback.onError(IllegalStateException(response?.text ?: "ret $ret"))
                }

                override fun onFail(call: Call<BaseEntity<List<String>>>?, t: Throwable?, httpCode: Int) {
                    // Without a throwable, the error names the HTTP code instead, e.g. "HTTP 500".
                    callback.onError(t ?: IllegalStateException("HTTP $httpCode"))
                }

                override fun onAfter() {
                    callback.onFinish()
                }
            })
    }
}
