/*
 * Shows the recommended search terms as a single cell of a module list. The adapter always reports
 * one item and inflates one holder. On binding it fills that holder's tag layout with every term
 * through RecommendTagRenderer. Tapping a tag opens the search screen, which the router resolves,
 * and passes the tapped term as the keyword extra.
 */
package com.quadalio.module.adapter.a_9001

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quadalio.module.R
import com.qianfanyun.base.module.base.QfModuleAdapter
import com.qianfanyun.base.router.QfRouterClass
import router.RouterUtil

class SearchRecommendAdapter(
    var mContext: Context,
    var items: List<String>?
) : QfModuleAdapter<List<String>, SearchRecommendViewHolder>() {
    /**
     * The whole term list renders in one cell, so the count stays at one even when the list is
     * empty; bindData hides the cell in that case.
     */
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int {
        return 9001
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getEntity(): List<String>? {
        return items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchRecommendViewHolder {
        val holder =
            SearchRecommendViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_topsearch_recommend, parent, false))
        return holder
    }

    override fun bindData(holder: SearchRecommendViewHolder, position: Int, offsetTotal: Int) {
        // The property is copied into a local so the null-or-empty check smart-casts it for the
        // setLabels call.
        val items = items
        if (items.isNullOrEmpty()) {
            holder.itemView.visibility = View.GONE
        } else {
            holder.itemView.visibility = View.VISIBLE
            holder.tagLayout.setLabels(items, RecommendTagRenderer())
            holder.tagLayout.setOnLabelClickListener { label, data, position ->
                if (data is String) {
                    var intent = Intent(mContext, RouterUtil.getActivityClass(QfRouterClass.PowerfulSearchActivity))
                    intent.putExtra("keyword", data)
                    mContext.startActivity(intent)
                }
            }
        }
    }
}
