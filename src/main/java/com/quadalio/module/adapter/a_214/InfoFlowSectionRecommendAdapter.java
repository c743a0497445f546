/*
 * Presents a recommended-sections module as one row in a vlayout-managed feed: a header above a
 * horizontal list of sections. bindData configures the header from the entity's title and
 * description fields. It then passes the entity's items, with offsetTotal, to the row's
 * SectionRecommendAdapter, which uses that value as the source id in click reports. setEntity only
 * swaps the reference, so new data appears at the next bind.
 */
package com.quadalio.module.adapter.a_214;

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
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSectionRecommendEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import moduleconfig.ModuleConfig;

public class InfoFlowSectionRecommendAdapter extends QfModuleAdapter<InfoFlowSectionRecommendEntity, InfoFlowSectionRecommendAdapter.ModuleHolder> {

    public InfoFlowSectionRecommendEntity entity;
    public LayoutHelper layoutHelper;
    public Context context;
    /**
     * Starts at 0 but the constructor sets it to 1, because the whole module renders as a single
     * row.
     */
    public int itemCount = 0;
    public LayoutInflater inflater;
    public RecyclerView.RecycledViewPool recycledPool;

    public InfoFlowSectionRecommendAdapter(Context context, InfoFlowSectionRecommendEntity entity, RecyclerView.RecycledViewPool recycledPool) {
        this.context = context;
        // One LinearLayoutHelper instance is kept and returned from onCreateLayoutHelper for the
        // whole module.
        this.layoutHelper = new LinearLayoutHelper();
        itemCount = 1;
        this.entity = entity;
        this.recycledPool = recycledPool;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void bindData(@NonNull InfoFlowSectionRecommendAdapter.ModuleHolder holder, int position, int offsetTotal) {
        // Rebuilt from the current entity on every bind, so a replaced entity reaches the header
        // once the row is rebound.
        holder.topView.setConfig(new ModuleConfig.ModuleConfigBuilder()
                .title(entity.getTitle())
                .showTitle(entity.getShow_title())
                .descStatus(entity.getDesc_status())
                .descContent(entity.getDesc_content())
                .descDirect(entity.getDirect())
                .build());
        // offsetTotal goes in as the sourceId argument, so the inner adapter reports clicks
        // against this module's position in the feed.
        holder.sectionAdapter.setItems(entity.getItems(), offsetTotal);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public InfoFlowSectionRecommendEntity getEntity() {
        return entity;
    }

    @Override
    public InfoFlowSectionRecommendAdapter.ModuleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets the shared pool and the context so it can build its own horizontal list
        // and inner adapter.
        return new ModuleHolder(inflater.inflate(R.layout.item_module_recommend_plate_new, parent, false), context, recycledPool);
    }

    @Override
    public int getItemViewType(int position) {
        // 214 matches the module code that SectionRecommendAdapter sends with its click reports.
        return 214;
    }

    /**
     * Does not call a notify method, so the view keeps the old data until something triggers a
     * rebind.
     */
    public void setEntity(InfoFlowSectionRecommendEntity entity) {
        this.entity = entity;
    }

    public static class ModuleHolder extends RecyclerView.ViewHolder {
        public BaseModuleTopView topView;
        public RecyclerView recyclerView;
        public SectionRecommendAdapter sectionAdapter;

        public ModuleHolder(@NonNull View itemView, Context context, RecyclerView.RecycledViewPool recycledPool) {
            super(itemView);

            topView = itemView.findViewById(R.id.top);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            sectionAdapter = new SectionRecommendAdapter(context);
            // Setting the shared pool lets the horizontal lists in several module rows reuse each
            // other's item views.
            recyclerView.setRecycledViewPool(recycledPool);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(sectionAdapter);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }

    }


}
