/*
 * Renders a one-row search entry. The header takes the entity's title and description settings,
 * the body shows its tips, and tapping the root frame starts a search. The click branches on
 * search_mode: mode 2 opens PowerfulSearchActivity, mode 3 passes search_url to RouterUtil.jump,
 * and any other value opens ForumSearchActivity. The entity is fixed at construction, and
 * getEntity returns it through searchEntity.
 */
package com.quadalio.module.adapter.a_2204

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quadalio.module.R
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowNewSearchEntity
import com.qianfanyun.base.module.base.QfModuleAdapter
import com.qianfanyun.base.router.QfRouterClass
import moduleconfig.ModuleConfig
import router.RouterUtil

class InfoFlowNewSearchAdapter(val mContext: Context, private val mEntity: InfoFlowNewSearchEntity) : QfModuleAdapter<InfoFlowNewSearchEntity, InfoFlowNewSearchHolder>() {
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getEntity(): InfoFlowNewSearchEntity {
        return searchEntity()
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Returns the same constant for every position and every instance, so all holders of this
     * module share one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 2204
    }

    fun searchEntity(): InfoFlowNewSearchEntity {
        return mEntity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoFlowNewSearchHolder {
        // Passing parent with attachToRoot false applies the root's layout params and leaves
        // attaching the view to the RecyclerView.
        val layout = LayoutInflater.from(mContext).inflate(R.layout.layout_search_module, parent, false)
        return InfoFlowNewSearchHolder(layout)
    }

    override fun bindData(
        holder: InfoFlowNewSearchHolder, position: Int, offsetTotal: Int
    ) {
        holder.topView.setConfig(
            ModuleConfig.ModuleConfigBuilder()
                .title(mEntity.title)
                .showTitle(mEntity.show_title)
                .descStatus(mEntity.desc_status)
                .descContent(mEntity.desc_content)
                .descDirect(mEntity.direct)
                .build()
        )
        // A null tips value becomes an empty string, so a reused holder never keeps an earlier
        // entity's text.
        holder.textView.text = mEntity.tips ?: ""
        holder.rootLayout.setOnClickListener {
            val intent = Intent()
            // For example, search_mode 1 or 5 falls through to the else branch and opens
            // ForumSearchActivity.
            if (mEntity.search_mode == 2) {
                intent.setClass(mContext, RouterUtil.getActivityClass(QfRouterClass.PowerfulSearchActivity))
            } else if (mEntity.search_mode == 3) {
                // Mode 3 navigates by URL instead of an intent, so it returns early and skips
                // startActivity.
                RouterUtil.jump(mContext, mEntity.search_url, false)
                return@setOnClickListener
            } else {
                intent.setClass(mContext, RouterUtil.getActivityClass(QfRouterClass.ForumSearchActivity))
            }
            mContext.startActivity(intent)
        }
    }

}
