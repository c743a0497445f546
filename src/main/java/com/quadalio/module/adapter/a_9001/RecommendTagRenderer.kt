/*
 * Shows each recommended search term in its tag label and returns it as text, mapping null to an
 * empty string.
 */
package com.quadalio.module.adapter.a_9001

import android.widget.TextView
import com.qianfanyun.base.wedgit.FlowTagLayout

class RecommendTagRenderer() : FlowTagLayout.LabelAdapter<String> {
    override fun bindLabel(label: TextView?, position: Int, data: String?): CharSequence {
        label?.setText(data ?: "")
        return data ?: ""
    }
}
