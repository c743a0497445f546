/*
 * Shows a hot-search module as one row in a vlayout list, using one of two styles stored on the
 * entity. The entity's style is settled in init before any holder exists. The holder uses that
 * style to set up its views once. On each bind, the header config is applied. Style 1 then fills
 * the holder's two-column grid and, after layout, sizes the gradient background to match the
 * grid's height. Style 2 instead feeds the items to an AutoTextView that builds and rebinds
 * pill-shaped views, each routing its click through RouterUtil.
 */
package com.quadalio.module.adapter.a_2203

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quadalio.module.R
import com.qianfanyun.base.entity.InfoFlowTopSearchEntity
import com.qianfanyun.base.entity.TopSearchItemEntity
import com.qianfanyun.base.module.base.QfModuleAdapter
import com.qianfanyun.base.wedgit.AutoTextView
import com.qianfanyun.base.wedgit.CustomSubscript
import com.wangjing.utilslibrary.DensityUtils
import moduleconfig.ModuleConfig
import listener.OnItemClickListener
import router.RouterUtil

class InfoFlowTopSearchAdapter(
    var mContext: Context,
    var mRecycledViewPool: RecyclerView.RecycledViewPool?,
    var infoFlowTopSearchEntity: InfoFlowTopSearchEntity
) : QfModuleAdapter<InfoFlowTopSearchEntity, InfoFlowTopViewHolder>() {

    /**
     * Mutates the shared entity, so the holder built in onCreateViewHolder and the branches in
     * bindData only ever see 1 or 2, e.g. a null or 3 becomes 1.
     */
    init {
        // Any style other than 1 or 2 falls back to style 1
        if (infoFlowTopSearchEntity.style != null) {
            if (infoFlowTopSearchEntity.style != 1 && infoFlowTopSearchEntity.style != 2) {
                infoFlowTopSearchEntity.style = 1
            }
        } else {
            infoFlowTopSearchEntity.style = 1
        }
    }

    /**
     * The whole module is a single row, so position is always 0 in the methods below.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 2203
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getEntity(): InfoFlowTopSearchEntity {
        return infoFlowTopSearchEntity
    }

    /**
     * The style is passed in at creation, and the holder fixes its visible views and inner adapter
     * in its own init, so a later style change on the entity does not reconfigure an existing
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoFlowTopViewHolder {
        return InfoFlowTopViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_info_flow_topsearch, parent, false),
            mContext,
            infoFlowTopSearchEntity.style,
            mRecycledViewPool
        )
    }

    override fun bindData(holder: InfoFlowTopViewHolder, position: Int, offsetTotal: Int) {
        holder.topView.setConfig(
            ModuleConfig.ModuleConfigBuilder()
                .title(infoFlowTopSearchEntity.title)
                .showTitle(infoFlowTopSearchEntity.show_title)
                .descStatus(infoFlowTopSearchEntity.desc_status)
                .descContent(infoFlowTopSearchEntity.desc_content)
                .descDirect(infoFlowTopSearchEntity.direct)
                .build()
        )
        // holder.adapter is only non-null for holders created with style 1, which the init
        // normalization keeps in step with this branch.
        if (infoFlowTopSearchEntity.style == 1) {
            holder.adapter?.let {
                it.setData(infoFlowTopSearchEntity.items)
                // A new click listener wraps the holder's adapter on every bind, replacing the
                // previous one.
                it.setOnItemClickListener(ItemClickListener(it))
            }
            val params = holder.gradualColor.layoutParams
            val view = holder.recyclerView
            // Registered on each bind, but the listener removes itself after its first callback,
            // so it runs once per bind and copies the grid's measured height then.
            val layoutHeightListener = LayoutHeightListener(params, view, holder)
            view.viewTreeObserver.addOnGlobalLayoutListener(layoutHeightListener)
        } else if (infoFlowTopSearchEntity.style == 2) {
            val items = infoFlowTopSearchEntity.items
            // With no items the bind stops here, so the AutoTextView keeps whatever items it had
            // before.
            if (items.isNullOrEmpty()) {
                return
            }
            holder.contentView.setItems(items, object : AutoTextView.ViewBinder<TopSearchItemEntity> {
                // Builds a pill view for an item: the rounded background, 14dp by 4dp padding, a
                // 5dp end margin and a dot drawable on the subscript are set only here, not in
                // bindView.
                override fun createView(position: Int, data: TopSearchItemEntity?): View {
                    val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_view, null) as LinearLayout
                    val llRoot = inflate.findViewById<LinearLayout>(R.id.ll_root)
                    val bg =
                        mContext.getDrawable(R.drawable.bg_corner_gift_low_gold) as GradientDrawable?
                    bg?.cornerRadius = DensityUtils.dp2px(mContext, 13f).toFloat()
                    llRoot.setPadding(
                        DensityUtils.dp2px(mContext, 14f),
                        DensityUtils.dp2px(mContext, 4f),
                        DensityUtils.dp2px(mContext, 14f),
                        DensityUtils.dp2px(mContext, 4f)
                    )
                    llRoot.background = bg
                    val textView = inflate.findViewById<TextView>(R.id.tv_title1)
                    val subscript = inflate.findViewById<CustomSubscript>(R.id.cs_subscript)
                    textView.text = data?.content
                    val margin = subscript.layoutParams as ViewGroup.MarginLayoutParams
                    margin.marginEnd = DensityUtils.dp2px(mContext, 5f)
                    subscript.background = mContext.getDrawable(R.drawable.dot_top_search)
                    subscript.layoutParams = margin
                    return inflate
                }

                // Runs when a view is reused for another item, so it resets the text and replaces
                // the click target with the current item's direct value.
                override fun bindView(view: View?, data: TopSearchItemEntity?) {
                    view?.findViewById<TextView>(R.id.tv_title1)?.text = data?.content
                    view?.setOnClickListener {
                        RouterUtil.jump(mContext, data?.direct, false)
                    }
                }
            })
        }
    }

    /**
     * Uses the inner adapter's context for navigation, and ignores the clicked position.
     */
    class ItemClickListener(val adapter: TopSearchAdapter) :
        OnItemClickListener<TopSearchItemEntity> {
        override fun onItemClick(postion: Int?, data: TopSearchItemEntity?) {
            RouterUtil.jump(adapter.mContext, data?.direct, false)
        }
    }

    class LayoutHeightListener(
        private val params: ViewGroup.LayoutParams,
        private val view: RecyclerView,
        private val holder: InfoFlowTopViewHolder
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Copies the RecyclerView's laid-out height onto the gradient view so the background spans
         * the grid exactly. Reassigning layoutParams is what makes the new height take effect.
         */
        override fun onGlobalLayout() {
            params.height = view.height
            holder.gradualColor.layoutParams = params
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
