/*
 * Wraps the follow-recommendation block as one cell of a module list and owns the shared list of
 * recommended people. bindData hands that list to the holder's inner FollowRecommendAdapter and
 * wires its clicks through RecommendClickListener, which calls back into followUser.
 * FollowResultCallback then marks the person followed and redraws. appendRecommends and
 * replaceRecommends edit the same list in place.
 */
package com.quadalio.module.adapter.a_9002

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quadalio.module.R
import com.qianfanyun.base.entity.PersonEntity
import com.qianfanyun.base.module.base.QfModuleAdapter
import com.wangjing.utilslibrary.LogUtils
import user.UserManager
import api.FollowApi
import router.LoginRouter
import router.RouterUtil
import network.ApiClient

class InfoFlowFollowRecommendAdapter(
    val mContext: Context,
    val recommendPeople: ArrayList<PersonEntity>?,
) : QfModuleAdapter<ArrayList<PersonEntity>?, InfoFlowFollowRecommendHolder>() {
    init {
        LogUtils.log("aaaa")
    }

    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int {
        return 9002
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * A null argument is ignored. If this adapter was built with a null list, nothing is added but
     * the redraw still runs.
     */
    fun appendRecommends(recommends:ArrayList<PersonEntity>?){
        if(recommends==null){
            return
        }
        recommendPeople?.addAll(recommends)
        notifyDataSetChanged()
    }

    override fun getEntity(): ArrayList<PersonEntity>? {
        return recommendPeople
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): InfoFlowFollowRecommendHolder {
        val holder =
            InfoFlowFollowRecommendHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_module_follow_recommend, parent, false))
        return holder
    }

    override fun bindData(holder: InfoFlowFollowRecommendHolder, position: Int, offsetTotal: Int) {
        // The inner adapter gets this same list object, so in-place edits here reach it on the
        // next bind.
        var mAdapter = holder.adapter
        mAdapter?.apply {
            updatePersons(recommendPeople)
            setFootViewState(1107)
            setOnItemActionListener(RecommendClickListener(this,this@InfoFlowFollowRecommendAdapter))
        }

        // The hint text is chosen by login state at bind time, but the tap rechecks login state at
        // click time.
        var loginDesc = if(UserManager.getInstance().isLogin()){
            "暂无更多内容\n快去多关注一些人填满这里吧"
        }else{
            "您还未登录，点我去登录~"
        }
        holder.messageView.setText(loginDesc)
        holder.hintLayout.setOnClickListener {
            if(!UserManager.getInstance().isLogin()){
                LoginRouter.toLogin(mContext)
            }
        }

    }

    /**
     * Clears and refills the existing list instead of replacing it, so the inner adapter's
     * reference stays valid.
     */
    fun replaceRecommends(recommends:ArrayList<PersonEntity>?){
        if(recommends==null){
            return
        }
        recommends.apply {
            if (this != null) {
                recommendPeople?.clear()
                recommendPeople?.addAll(this)
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Sends the person's user_id as a string along with the value 1, and passes this adapter to
     * the callback so it can redraw on success.
     */
    fun followUser(personEntity: PersonEntity){
        var followApi = ApiClient.getInstance().create(FollowApi::class.java)
        var requestStr = personEntity.user_id.toString()
        var call = followApi.follow(requestStr,1)
        call?.apply {
            call.enqueue(FollowResultCallback(personEntity,this@InfoFlowFollowRecommendAdapter))
        }
    }

    companion object{
        fun followPerson(infoAdapter: InfoFlowFollowRecommendAdapter,personEntity: PersonEntity){
            infoAdapter.followUser(personEntity)
        }
    }

}
