/*
 * Shows one feed row of view type 212 made of a module header and a horizontally scrolling list of
 * topics. That list is drawn by TopicRecommendAdapter. Each created holder owns its inner
 * RecyclerView, layout manager and adapter, and it uses a RecycledViewPool supplied by the caller.
 * bindData pushes a header config built from the entity, then the item list, then restores the
 * horizontal scroll position. onViewDetachedFromWindow captures that position, so the scroll state
 * survives the row leaving and re-entering the screen.
 */
package com.quadalio.module.adapter.a_212;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.BaseModuleTopView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicRecommendEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import moduleconfig.ModuleConfig;

public class InfoFlowTopicRecommendAdapter
        extends QfModuleAdapter<InfoFlowTopicRecommendEntity, InfoFlowTopicRecommendAdapter.RecommendViewHolder> {
    public Context context;
    public LayoutHelper layoutHelper;
    /**
     * Set to 1 in the constructor, so the row count is fixed at one unless this field is changed.
     */
    public int itemCount = 0;
    public RecyclerView.RecycledViewPool recycledPool;
    /**
     * scrollPosition and scrollOffset are written on detach and read on bind. Their starting
     * values of 0 and 0 mean the first item, flush with the padding.
     */
    public int scrollPosition = 0;
    public int scrollOffset = 0;
    public InfoFlowTopicRecommendEntity entity;
    public LayoutInflater inflater;

    public InfoFlowTopicRecommendAdapter(Context context, InfoFlowTopicRecommendEntity entity, RecyclerView.RecycledViewPool recycledPool) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.itemCount = 1;
        this.entity = entity;
        this.recycledPool = recycledPool;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InfoFlowTopicRecommendEntity getEntity() {
        return entity;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return 212;
    }

    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendViewHolder(inflater.inflate(R.layout.item_module_recommend_topic, parent, false), context, recycledPool);
    }

    @Override
    public void bindData(@NonNull final RecommendViewHolder holder, int position, int offsetTotal) {
        // The header config is rebuilt from the entity's title, description and direct fields on
        // each bind.
        holder.topView.setConfig(new ModuleConfig.ModuleConfigBuilder().title(entity.getTitle()).showTitle(entity.getShow_title()).descStatus(entity.getDesc_status()).descContent(entity.getDesc_content()).descDirect(entity.getDirect()).build());
        // A show_layer of 0 selects the compact card style. offsetTotal becomes the inner
        // adapter's position, which it reports in click statistics.
        holder.adapter.updateItems(entity.getItems(), entity.getShow_layer() == 0, offsetTotal);
        // The scroll is restored after the items are replaced, so the saved index applies to the
        // new list.
        holder.layoutManager.scrollToPositionWithOffset(scrollPosition, scrollOffset);
    }

    /**
     * The inner list, its manager and its adapter are built once per created holder, and rebinding
     * reuses them.
     */
    public static class RecommendViewHolder extends RecyclerView.ViewHolder {
        public BaseModuleTopView topView;
        public RecyclerView recyclerView;
        public LinearLayoutManager layoutManager;
        public TopicRecommendAdapter adapter;

        public RecommendViewHolder(View itemView, Context context, RecyclerView.RecycledViewPool recycledPool) {
            super(itemView);
            topView = itemView.findViewById(R.id.top);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            adapter = new TopicRecommendAdapter(context);
            // Sharing the caller's pool lets item views of the inner list be reused across rows
            // that use the same pool.
            recyclerView.setRecycledViewPool(recycledPool);
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecommendViewHolder holder) {
        // remember the horizontal scroll state so it can be restored on rebind
        int firstVisiblePosition = holder.layoutManager.findFirstVisibleItemPosition();
        // When the list is empty, findFirstVisibleItemPosition yields no position and
        // findViewByPosition returns null. In that case the saved values stay as they were.
        View firstView = holder.layoutManager.findViewByPosition(firstVisiblePosition);
        if (firstView != null) {
            // The offset is measured from the list's left padding, which is how
            // scrollToPositionWithOffset reads it. For example, a left edge of −30 with a padding
            // of 16 saves −46.
            int leftTotal = firstView.getLeft() - holder.recyclerView.getPaddingLeft();
            scrollPosition = firstVisiblePosition;
            scrollOffset = leftTotal;
        }
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Only the field is replaced here and the adapter is not notified, so the new entity shows up
     * at the next bind.
     */
    public void setEntity(InfoFlowTopicRecommendEntity entity) {
        this.entity = entity;
    }
}
