/*
 * Shows one feed row with an optional header and a four-column grid of numbered figures, each with
 * a name beneath it. The adapter keeps a single entity from its constructor and always reports
 * exactly one item of view type 2114. bindData first sets the header from show_title, desc_status
 * and desc_direct. When the target is non-empty, a tap on the header routes to it. bindData then
 * builds a fresh GridLayoutManager and BaseQuickAdapter over entity.items on every bind. The inner
 * adapter's convert aligns each cell by its column, and shrinks the figure's font when the figure
 * is long.
 */
package com.quadalio.module.adapter.a_2114;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicTotalPreviewEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;

import java.util.Random;

import router.RouterUtil;

public class InfoFlowTopicTotalPreviewAdapter extends QfModuleAdapter<InfoFlowTopicTotalPreviewEntity, BaseView> {
    public Context context;
    public Random random;
    public int flag = 0;
    public InfoFlowTopicTotalPreviewEntity entity;

    public InfoFlowTopicTotalPreviewAdapter(Context context, InfoFlowTopicTotalPreviewEntity entity) {
        this.context = context;
        this.entity = entity;
        random = new Random();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowTopicTotalPreviewEntity getEntity() {
        return this.entity;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2114;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_info_flow_topic_preview, parent, false);
        return new BaseView(root);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        View clTop = holder.getView(R.id.cl_topic_top);
        ImageView imvArrow = holder.getView(R.id.imv_arrow);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvRight = holder.getView(R.id.tv_right);
        // A show_title of 0 hides the whole header block; any other value shows it with the
        // entity's title.
        if (entity.show_title == 0) {
            clTop.setVisibility(View.GONE);
        } else {
            clTop.setVisibility(View.VISIBLE);
            tvTitle.setText(entity.title);
        }
        // A desc_status of 0 hides both the right-hand text and the arrow; any other value shows
        // the text, and the arrow depends on the target below.
        if (entity.desc_status == 0) {
            tvRight.setVisibility(View.GONE);
            imvArrow.setVisibility(View.GONE);
        } else {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(entity.desc_content);
            String descDirect = entity.desc_direct;
            // With an empty or null target, the arrow stays hidden and no click listener is
            // attached to the header.
            if (TextUtils.isEmpty(descDirect)) {
                imvArrow.setVisibility(View.GONE);
            } else {
                imvArrow.setVisibility(View.VISIBLE);
                // The listener sits on the whole header block, not just the arrow. It passes the
                // captured target to RouterUtil.jump with false as the third argument.
                clTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RouterUtil.jump(getContext(InfoFlowTopicTotalPreviewAdapter.this), descDirect, false);
                    }
                });
            }
        }
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new grid with four columns is created on each bind, and it matches the modulo-4 column
        // logic in convert.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The inner adapter is rebuilt from entity.items on each bind, so it always shows the
        // entity's current list.
        BaseQuickAdapter<InfoFlowTopicTotalPreviewEntity.ItemsBean, BaseView> baseQuickAdapter = new BaseQuickAdapter<InfoFlowTopicTotalPreviewEntity.ItemsBean, BaseView>(R.layout.item_topic_preview, entity.items) {
            @Override
            public void convert(@NonNull BaseView helper, InfoFlowTopicTotalPreviewEntity.ItemsBean item) {
                RelativeLayout llFather = helper.getView(R.id.ll_father);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llFather.getLayoutParams();
                // All three alignment rules are removed first because a reused cell keeps the
                // layout params from its previous bind, and leftover rules would mix two
                // alignments.
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // Placement follows the item's column (list index modulo 4): column 0 hugs the
                // left, 1 and 2 are centred, and 3 hugs the right, on every row.
                if (mData.indexOf(item) % 4 == 0) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if (mData.indexOf(item) % 4 == 1) {
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                }
                if (mData.indexOf(item) % 4 == 2) {
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                }
                if (mData.indexOf(item) % 4 == 3) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                llFather.setLayoutParams(layoutParams);
                TextView tv = helper.getView(R.id.num);
                // Figures of six or more characters drop to size 20 so that they fit. For example,
                // "123456" gets 20 and "12345" gets 23.
                if (item.getNum().length() >= 6) {
                    tv.setTextSize(20);
                } else {
                    tv.setTextSize(23);
                }
                // The figure text is set after its size, and the name goes into the content view.
                helper.setText(R.id.num, item.getNum());
                helper.setText(R.id.content, item.getName());
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
    }

    /**
     * The header's click listener uses this static accessor to reach the adapter's context.
     */
    public static Context getContext(InfoFlowTopicTotalPreviewAdapter infoFlowTopicSummeryAdapter) {
        return infoFlowTopicSummeryAdapter.context;
    }
}
