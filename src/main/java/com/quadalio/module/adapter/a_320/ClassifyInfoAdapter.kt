/*
 * Renders one icon-entrance entity as a single block: a header configured from the entity's title
 * and description fields, above a five-column grid of its items. onCreateViewHolder inflates the
 * template, and the holder wires up the inner grid once when it is created. bindData then pushes
 * the header config and the item list into that holder. The inner grid uses the recycled view pool
 * passed in from outside, so item views can be reused by any other list that shares the same pool.
 */
package com.quadalio.module.adapter.a_320

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quadalio.module.R
import com.quadalio.module.adapter.a_201.IconEntranceItemAdapter
import com.quadalio.module.adapter.a_201.InfoFlowIconEntranceViewHolder
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowIconEntranceEntity
import com.qianfanyun.base.module.base.QfModuleAdapter
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder
import moduleconfig.ModuleConfig

class ClassifyInfoAdapter(
    var mContext: Context,
    var mEntity: InfoFlowIconEntranceEntity?,
    var mRecycledViewPool: RecyclerView.RecycledViewPool
) : QfModuleAdapter<InfoFlowIconEntranceEntity, ClassifyInfoAdapter.ClassifyInfoHolder>() {
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getEntity(): InfoFlowIconEntranceEntity {
        // With no entity set, a new empty entity is returned instead of null, so callers of
        // getEntity always receive an object.
        return mEntity?:InfoFlowIconEntranceEntity()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifyInfoHolder {
        return ClassifyInfoHolder(
            mContext, mRecycledViewPool,
            LayoutInflater.from(mContext).inflate(R.layout.item_info_flow_new_module_template, parent, false)
        )
    }

    override fun bindData(holder: ClassifyInfoHolder, position: Int, offsetTotal: Int) {
        try {
            // Without an entity the holder is left unbound. The catch below only logs, so any
            // failure leaves the header and grid showing whatever they held before.
            mEntity?:return
            val model = ModuleConfig.ModuleConfigBuilder()
                .title(mEntity!!.title)
                .showTitle(mEntity!!.show_title)
                .descStatus(mEntity!!.desc_status)
                .descContent(mEntity!!.desc_content)
                .descDirect(mEntity!!.direct)
                .build()
            holder.topView.setConfig(model)
            holder.adapter.setData(mEntity!!.items)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This block reports the fixed view type 320 for its only row.
        return 320
    }

    override fun getItemCount(): Int {
        // Always exactly one row; every item is laid out inside the inner grid of that row.
        return 1
    }



    class ClassifyInfoHolder(
        var mContext: Context, var mRecycledViewPool: RecyclerView.RecycledViewPool,
        itemView: View
    ) : BaseViewHolder(itemView) {
        val topView: ClassicModuleTopView
        private val recyclerView: RecyclerView
        val adapter: IconEntranceItemAdapter
        init {
            topView = getView(R.id.top) as ClassicModuleTopView
            recyclerView = getView(R.id.rv_normal) as RecyclerView
            adapter = IconEntranceItemAdapter(mContext)
            val manager = GridLayoutManager(mContext, 5)
            recyclerView.setRecycledViewPool(mRecycledViewPool)
            // When the grid is detached from the window, its children go back into the shared
            // pool.
            manager.recycleChildrenOnDetach = true
            // The spacing decoration is given five columns, matching the grid manager's span
            // count.
            recyclerView.addItemDecoration(InfoFlowIconEntranceViewHolder.MarginDecoration(mContext, 5))
            recyclerView.layoutManager = manager
            recyclerView.adapter = adapter
        }
    }

}
