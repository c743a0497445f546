/*
 * Holds the views of the hot-search module and, in init, shows either the grid with its gradient
 * background or the auto-scrolling text view, depending on showType. In mode 1 it creates a
 * two-column TopSearchAdapter with style 1 and four gradient stops. The bind code later fills that
 * adapter. Any other showType value leaves the layout's own visibility and no adapter.
 */
package com.quadalio.module.adapter.a_2203

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadalio.module.R
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView
import com.qianfanyun.base.BaseView
import com.qianfanyun.base.wedgit.AutoTextView
import com.qianfanyun.base.wedgit.GradualColor

class InfoFlowTopViewHolder(var itemView: View, var mContext: Context, var showType: Int? = 1, var mRecycledViewPool: RecyclerView.RecycledViewPool?) :
    BaseView(itemView) {

    val topView: ClassicModuleTopView = getView(R.id.top)
    val recyclerView: RecyclerView = getView(R.id.rlv_top_search)
    val gradualColor: GradualColor = getView(R.id.gradual_color)
    val contentView: AutoTextView = getView(R.id.atv_content)
    /**
     * Stays null unless showType is 1; callers use ?. for this reason.
     */
    var adapter: TopSearchAdapter? = null

    init {
        when (showType) {
            1 -> {

                recyclerView.visibility = View.VISIBLE
                gradualColor.visibility = View.VISIBLE
                contentView.visibility = View.GONE
                adapter = TopSearchAdapter(mContext, 1)
                // Two columns: positions 0, 2, 4 land on the left and 1, 3, 5 on the right, which
                // TopSearchAdapter relies on for its divider.
                recyclerView.layoutManager = GridLayoutManager(mContext, 2)
                recyclerView.adapter = adapter
                val colors = intArrayOf(Color.parseColor("#E1ECFF"),Color.parseColor("#ECF3FF"),Color.parseColor("#FAFCFF"),
                    Color.parseColor("#FFFFFF"))
                // One stop per color by index, from 0f at the top to 1f at the bottom; both arrays
                // must have the same length.
                val positions = floatArrayOf(0f,0.1f,0.4f,1f)
                gradualColor.setGradient(colors,positions)
            }
            2 -> {
                contentView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
                gradualColor.visibility = View.GONE
            }
        }
    }
}
