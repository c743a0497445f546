/*
 * Routes taps from a recommended-person row. A follow tap sends a follow request through the outer
 * module adapter when the user is logged in, and opens login otherwise. A row tap opens that
 * user's page through an app-scheme URI built from their uid.
 */
package com.quadalio.module.adapter.a_9002

import com.qianfanyun.base.entity.PersonEntity
import user.UserManager
import config.AppConfig
import router.LoginRouter
import router.RouterUtil

class RecommendClickListener(
    private val adapter: FollowRecommendAdapter,
    private val infoAdapter: InfoFlowFollowRecommendAdapter,
) : FollowRecommendAdapter.OnItemActionListener {
    override fun onFollowClick(position: Int, data: PersonEntity?) {
        if (UserManager.getInstance().isLogin()) {
            InfoFlowFollowRecommendAdapter.followPerson(infoAdapter, data!!)
        } else {
            LoginRouter.toLogin(adapter.mContext)
        }
    }

    override fun onItemClick(position: Int, data: PersonEntity?) {
        RouterUtil.jump(adapter.mContext, AppConfig.APP_SCHEME + "://user/?uid=${data?.getUid()}", false)
    }
}
