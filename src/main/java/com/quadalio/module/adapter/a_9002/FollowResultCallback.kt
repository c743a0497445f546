/*
 * Handles the result of a follow request for one person. On success it sets that person's
 * hasFollowed to 1 and redraws the owning module adapter; failure and other return codes change
 * nothing.
 */
package com.quadalio.module.adapter.a_9002

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.PersonEntity
import callback.ApiCallback
import retrofit2.Call

class FollowResultCallback(private val  entity: PersonEntity, private  val adapter: InfoFlowFollowRecommendAdapter) : ApiCallback<BaseEntity<String>>() {
    override fun onAfter() {

    }

    override fun onSuc(response: BaseEntity<String>?) {
        entity.hasFollowed = 1
        adapter.notifyDataSetChanged()
    }

    override fun onFail(call: Call<BaseEntity<String>>?, t: Throwable?, httpCode: Int) {

    }

    override fun onOtherRet(response: BaseEntity<String>?, ret: Int) {

    }

}
