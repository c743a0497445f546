/*
 * Holds the three views the search module binds: the tips text, the clickable root frame and the
 * module header, each looked up by id once when the holder is created.
 */
package com.quadalio.module.adapter.a_2204

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quadalio.module.R
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder

class InfoFlowNewSearchHolder(itemView: View) :
    BaseViewHolder(
        itemView
    ) {
    var textView: TextView = getView(R.id.tv_text)
    var rootLayout: FrameLayout = getView(R.id.fl_root)
    var topView: ClassicModuleTopView = getView(R.id.top)
}
