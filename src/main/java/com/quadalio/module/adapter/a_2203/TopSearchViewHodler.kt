/*
 * Row holder for TopSearchAdapter, with view lookups inherited from BaseView.
 */
package com.quadalio.module.adapter.a_2203

import android.view.View
import com.qianfanyun.base.BaseView

class TopSearchViewHodler(itemView: View) : BaseView(itemView)
