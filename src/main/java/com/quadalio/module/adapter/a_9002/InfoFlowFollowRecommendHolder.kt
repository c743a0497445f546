/*
 * Holds the views for a follow-recommendation item: a vertical RecyclerView backed by a
 * FollowRecommendAdapter, plus a hint layout and a message text view exposed for binding code to
 * fill.
 */
package com.quadalio.module.adapter.a_9002

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quadalio.module.R
import com.qianfanyun.base.BaseView
import com.qianfanyun.base.entity.PersonEntity

class InfoFlowFollowRecommendHolder(itemView: View) : BaseView(itemView) {

    val rootView = itemView
    private val recyclerView = getView<RecyclerView>(R.id.rlv_follow_recommend)
    val hintLayout: LinearLayout = getView(R.id.ll_hint)
    val messageView: TextView = getView(R.id.tv_message)

    var adapter: FollowRecommendAdapter? = null

    init {
        val contex = itemView.context
        // The adapter starts with an empty list and stays reachable through the public adapter
        // property.
        adapter = FollowRecommendAdapter(contex, arrayListOf<PersonEntity>())
        recyclerView.adapter = adapter

        val context = itemView.context
        recyclerView.layoutManager = LinearLayoutManager(context)
        // A zero change duration lets item updates redraw without the change animation.
        recyclerView.itemAnimator?.changeDuration = 0
    }
}
