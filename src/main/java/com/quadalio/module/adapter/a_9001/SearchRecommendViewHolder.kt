/*
 * Holds the views of one search-recommendation cell, looking up the flow tag layout and the title
 * once at construction so each bind can reuse them.
 */
package com.quadalio.module.adapter.a_9001

import android.view.View
import android.widget.TextView
import com.quadalio.module.R
import com.qianfanyun.base.BaseView
import com.qianfanyun.base.wedgit.FlowTagLayout

class SearchRecommendViewHolder(itemView: View) : BaseView(itemView) {
    var tagLayout: FlowTagLayout
    var title: TextView

    init {
        tagLayout = getView(R.id.ftl_search_recommend) as FlowTagLayout
        title = getView(R.id.tv_title) as TextView
    }
}
