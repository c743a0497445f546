package com.quadalio.module.adapter.a_9002

import com.qianfanyun.base.entity.PersonEntity
import kc.UserManager
import s7.AppConfig
import t8.RouterUtil

class RecommendClickListener(
    private val adapter: FollowRecommendAdapter,
    private val infoAdapter: InfoFlowFollowRecommendAdapter,
) : FollowRecommendAdapter.OnItemActionListener {
    /**
     * Logged-in users send a follow request, and a null person throws here. Logged-out users are
     * routed away instead of following.
     */
    override fun onFollowClick(position: Int, data: PersonEntity?) {
        if (UserManager.getInstance().isLogin()) {
            InfoFlowFollowRecommendAdapter.followPerson(infoAdapter, data!!)
        } else {
            RouterUtil.route(adapter.mContext, "", true)
        }
    }

    override fun onItemClick(position: Int, data: PersonEntity?) {
        // Opens the user page through the app scheme. A null person puts the text "null" into the
        // uid.
        RouterUtil.route(adapter.mContext, AppConfig.scheme + "://user/?uid=${data?.getUid()}", false)
    }
}
