/*
 * Renders a pinned-posts module as one outer row holding a nested RecyclerView, whose inner
 * adapter from StickAdapterHelper lists the entity's items. The list is collapsed to a fixed
 * count, with a toggle to show all. State lives in adapter fields. expandState tells what the
 * toggle does next: 1 means collapsed showing "read more", and 0 means all shown showing "take
 * up". visibleCount holds how many items are shown, and expanded records that the toggle was
 * clicked at least once. bindData rebuilds the inner list on every bind by clearing and re-adding.
 * The click listener flips between the two states, and collapsing also posts a scroll event
 * carrying this module's position. The toggle's background colour is derived in the constructor
 * into a static field that each view holder reads when it is created.
 */
package com.quadalio.module.adapter.a_116;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.event.forum.ForumPlateScrollTopEvent;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowStickTopEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.EventBusHelper;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.ShapeUtils;

import stick.StickAdapterBundle;
import stick.StickAdapterHelper;

public class InfoFlowStickTopAdapter extends QfModuleAdapter<InfoFlowStickTopEntity, InfoFlowStickTopAdapter.StickTopViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private LayoutHelper layoutHelper;
    private InfoFlowStickTopEntity entity;
    private int visibleCount;// 可见item数量
    private int collapsedCount;// 折叠时item数量
    private int expandState = 1;// 展开/收起状态
    /**
     * Set true on the first toggle click and never reset; from then on, bind always shows the
     * toggle and uses visibleCount to restore the last state.
     */
    private boolean expanded;
    /**
     * Module position in the outer list, sent with the scroll event when collapsing.
     */
    private int position;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Static, so each new adapter overwrites the colour used by every holder created afterwards.
     */
    private static String bgColor;

    public InfoFlowStickTopAdapter(Context context, InfoFlowStickTopEntity entity, RecyclerView.RecycledViewPool viewPool, int num, int position) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.entity = entity;
        this.visibleCount = num;
        this.collapsedCount = num;
        this.position = position;
        this.viewPool = viewPool;
        inflater = LayoutInflater.from(context);
        try {
            // colorMain值为6位16进制色值，前面加上1A作为透明度
            bgColor = "#1A" + ConfigHelper.getColorMain(this.context).replace("#", "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while reading the theme colour falls back to a fixed light colour.
            bgColor = "#F6F9FE";
        }
    }

    @Override
    public StickTopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickTopViewHolder(inflater.inflate(R.layout.item_info_flow_stick_top, parent, false), context, viewPool);
    }

    @Override
    public void bindData(@NonNull StickTopViewHolder holder, int position, int offsetTotal) {
        final int color = ConfigHelper.getColorMainInt(context);
        // Clearing first keeps items from piling up in the inner list across rebinds.
        StickAdapterHelper.INSTANCE.clear(holder.innerAdapter);
        int size = entity.getItems().size();
        // Example with num 3 and 5 items: before any click, 5 > 3 shows 3 items. After an
        // expanding click visibleCount is 5, so a rebind takes the else branch and shows all 5.
        // After collapsing, visibleCount is 3 again and a rebind shows 3.
        if (expanded) {
            holder.topLayout.setVisibility(View.VISIBLE);
            if (size > visibleCount) {
                // The collapsed view always shows the first collapsedCount items, whatever
                // visibleCount holds.
                StickAdapterHelper.INSTANCE.addItems(holder.innerAdapter, entity.getItems().subList(0, collapsedCount));
                holder.viewMoreText.setText(context.getString(R.string.read_more));
                holder.arrowIcon.setImageDrawable(DrawableTintHelper.tint(ContextCompat.getDrawable(context, R.mipmap.ic_more_down), color));
                expandState = 1;
            } else {
                expandState = 0;
                holder.viewMoreText.setText(context.getString(R.string.take_up_all));
                holder.arrowIcon.setImageDrawable(DrawableTintHelper.tint(ContextCompat.getDrawable(context, R.mipmap.ic_more_up), color));
                StickAdapterHelper.INSTANCE.addItems(holder.innerAdapter, entity.getItems());
            }
        } else {
            // Before any click, the toggle is hidden when the items already fit, e.g. 2 items with
            // num 3 show both and no toggle.
            if (size > collapsedCount) {
                StickAdapterHelper.INSTANCE.addItems(holder.innerAdapter, entity.getItems().subList(0, collapsedCount));
                holder.topLayout.setVisibility(View.VISIBLE);
                holder.viewMoreText.setText(context.getString(R.string.read_more));
                holder.arrowIcon.setImageDrawable(DrawableTintHelper.tint(ContextCompat.getDrawable(context, R.mipmap.ic_more_down), color));
                expandState = 1;
            } else {
                StickAdapterHelper.INSTANCE.addItems(holder.innerAdapter, entity.getItems());
                holder.topLayout.setVisibility(View.GONE);
                holder.viewMoreText.setText(context.getString(R.string.take_up_all));
                holder.arrowIcon.setImageDrawable(DrawableTintHelper.tint(ContextCompat.getDrawable(context, R.mipmap.ic_more_up), color));
                expandState = 0;
            }
        }
        // The listener is replaced on each bind and reads the adapter fields at click time, so
        // state carries over to later binds.
        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = true;
                if (expandState == 0) {
                    holder.viewMoreText.setText(context.getString(R.string.read_more));
                    holder.arrowIcon.setImageDrawable(DrawableTintHelper.tint(ContextCompat.getDrawable(context, R.mipmap.ic_more_down), color));
                    expandState = 1;
                    StickAdapterHelper.INSTANCE.clear(holder.innerAdapter);
                    // Collapsing cuts back to the first collapsedCount items and resets
                    // visibleCount, so a rebind also stays collapsed.
                    StickAdapterHelper.INSTANCE.addItems(holder.innerAdapter, entity.getItems().subList(0, collapsedCount));
                    visibleCount = collapsedCount;
                    // 滚动到指定位置
                    EventBusHelper.post(new ForumPlateScrollTopEvent(InfoFlowStickTopAdapter.this.position, false));
                } else {
                    holder.viewMoreText.setText(context.getString(R.string.take_up_all));
                    holder.arrowIcon.setImageDrawable(DrawableTintHelper.tint(ContextCompat.getDrawable(context, R.mipmap.ic_more_up), color));
                    expandState = 0;
                    // Recording the full size makes size > visibleCount false in bindData's
                    // expanded branch, so a rebind keeps showing every item.
                    visibleCount = entity.getItems().size();
                    StickAdapterHelper.INSTANCE.clear(holder.innerAdapter);
                    StickAdapterHelper.INSTANCE.addItems(holder.innerAdapter, entity.getItems());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 116;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the one helper created in the constructor on every call.
        return layoutHelper;
    }

    @Override
    public boolean onExposure(StickTopViewHolder holder, InfoFlowStickTopEntity baseEntity) {
        // Reports with an empty direct string, not a link from the entity.
        ModuleStatHelper.reportExposure(holder.getAdapterPosition(), getModuleType(), baseEntity.getId(), "");
        return true;
    }

    @Override
    public InfoFlowStickTopEntity getEntity() {
        return entity;
    }

    /**
     * Built once per holder. It wires the nested list to a VirtualLayoutManager, the inner adapter
     * and divider from StickAdapterHelper, and the passed pool, so bindData only swaps items.
     */
    public static class StickTopViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView.Adapter innerAdapter;
        public LinearLayout topLayout;
        public CustomRecyclerView recyclerView;
        public LinearLayout viewMoreLayout;
        public TextView viewMoreText;
        public ImageView arrowIcon;
        public VirtualLayoutManager layoutManager;

        public StickTopViewHolder(View itemView, Context context, RecyclerView.RecycledViewPool viewPool) {
            super(itemView);
            topLayout = itemView.findViewById(R.id.ll_top);
            recyclerView = itemView.findViewById(R.id.rv_content);
            viewMoreLayout = itemView.findViewById(R.id.ll_view_more);
            // Reads the static bgColor as it stands when this holder is created; Color.parseColor
            // throws on a string it cannot parse.
            ShapeUtils.setRoundBackground(viewMoreLayout, Color.parseColor(bgColor), DensityUtils.dp2px(context, 15.0F));
            viewMoreText = itemView.findViewById(R.id.tv_view_more);
            arrowIcon = itemView.findViewById(R.id.img_down);
            layoutManager = new VirtualLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            if (recyclerView.getItemAnimator() != null) {
                // Zero change duration makes change updates to inner items apply without an
                // animation.
                recyclerView.getItemAnimator().setChangeDuration(0);
            }
            StickAdapterBundle stickAdapterBundle = StickAdapterHelper.INSTANCE.createAdapter(context, viewPool, layoutManager);
            innerAdapter = stickAdapterBundle.getAdapter();
            // The divider decoration takes its own adapter from the same bundle as the list
            // adapter.
            recyclerView.addItemDecoration(new ModuleDivider(context, stickAdapterBundle.getDividerAdapter()));
            recyclerView.setAdapter(innerAdapter);
            // Inner item views can be reused across every holder and list given this same pool.
            recyclerView.setRecycledViewPool(viewPool);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }
}
