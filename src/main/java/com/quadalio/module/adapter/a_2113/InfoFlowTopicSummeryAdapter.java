/*
 * Shows one feed row containing a collapsible summary whose text starts with a fixed label. The
 * adapter keeps a single entity from its constructor, always reports exactly one item of view type
 * 2113, and inflates its row in onCreateViewHolder. bindData builds a styled string, with the
 * label in blue and bold and the rest in grey, then configures the ExpandTextView with a width, a
 * four-line limit, animation and suffix colours before handing it the text.
 */
package com.quadalio.module.adapter.a_2113;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicSummeryEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.expandtextview.ExpandTextView;
import com.wangjing.utilslibrary.ActivityUtils;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.Random;

public class InfoFlowTopicSummeryAdapter extends QfModuleAdapter<InfoFlowTopicSummeryEntity, BaseView> {
    public Context context;
    public Random random;
    public int flag = 0;
    public InfoFlowTopicSummeryEntity entity;

    public InfoFlowTopicSummeryAdapter(Context context, InfoFlowTopicSummeryEntity entity) {
        this.context = context;
        this.entity = entity;
        random = new Random();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowTopicSummeryEntity getEntity() {
        return this.entity;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2113;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_info_flow_topic_summery, parent, false);
        return new BaseView(root);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        InfoFlowTopicSummeryEntity entity = this.entity;
        ExpandTextView etv2 = holder.getView(R.id.expand_text_view2);
        TextView textView = holder.getView(R.id.expandable_text);
        // Java string concatenation turns a null content into the literal text "null" instead of
        // throwing, so the row still renders.
        String str = "\u6458 \u8981   " + entity.content;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(str);
        // first three characters are the highlighted label
        stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_4B8DFF)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The grey span runs from index 3 to the end, so it covers the trailing spaces of the
        // prefix and then all of the content.
        stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_999999)), 3, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bold is applied only over the same first three characters that are coloured blue.
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The width passed in is the screen width minus 48 dp, measured through ActivityUtils'
        // context. For example, a 1080 px screen at density 3 gives 1080 − 144 = 936 px.
        etv2.initWidth(DensityUtils.getScreenWidth(ActivityUtils.getContext()) - DensityUtils.dp2px(ActivityUtils.getContext(), 48.0F));
        // The text folds to four lines while it is collapsed.
        etv2.setMaxLines(4);
        etv2.setHasAnimation(true);
        etv2.setCloseInNewLine(true);
        // The open and close suffixes use the same blue as the label.
        etv2.setOpenSuffixColor(context.getResources().getColor(R.color.color_4B8DFF));
        etv2.setCloseSuffixColor(context.getResources().getColor(R.color.color_4B8DFF));
        // The styled text is passed in last, after the width, line limit and suffix colours have
        // already been set on the view.
        etv2.setOriginalText(stringBuilder);
    }
}
