/*
 * Renders one feed block made of a title bar above a horizontal strip of recommended users, both
 * taken from an InfoFlowMasterEntity. The block is a single row laid out by a LinearLayoutHelper.
 * Its view holder builds the inner RecyclerView and MasterRecommendAdapter once, and the inner
 * list shares the RecycledViewPool passed in by the caller. Each bindData call reads the current
 * entity, pushes its title and description settings into the top view and hands its items to the
 * inner adapter.
 */
package com.quadalio.module.adapter.a_211;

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
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowMasterEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import moduleconfig.ModuleConfig;

public class InfoFlowMasterAdapter extends QfModuleAdapter<InfoFlowMasterEntity, InfoFlowMasterAdapter.MasterViewHolder> {

    public Context context;
    /**
     * The constructor sets this to 1, so the block takes one row unless the public field is
     * changed later.
     */
    public int itemCount = 0;
    public LayoutHelper layoutHelper;
    public InfoFlowMasterEntity entity;
    public RecyclerView.RecycledViewPool recycledViewPool;
    public LayoutInflater inflater;

    public InfoFlowMasterAdapter(Context context, InfoFlowMasterEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        itemCount = 1;
        this.entity = entity;
        this.recycledViewPool = recycledViewPool;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public InfoFlowMasterEntity getEntity() {
        return entity;
    }

    /**
     * Swapping the entity sends no change notice; the new data appears on the next bindData call.
     */
    public void setEntity(InfoFlowMasterEntity entity) {
        this.entity = entity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same fixed view type, because the block has only one kind of
        // row.
        return 211;
    }

    @Override
    public InfoFlowMasterAdapter.MasterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_module_recommend_plate, parent, false);
        return new MasterViewHolder(itemView, context, recycledViewPool);
    }

    @Override
    public void bindData(@NonNull InfoFlowMasterAdapter.MasterViewHolder holder, int position, int offsetTotal) {
        // The entity is read at bind time, so a setEntity call is picked up here. offsetTotal goes
        // to the inner adapter, which stores it in its position field.
        holder.topView.setConfig(new ModuleConfig.ModuleConfigBuilder()
                .title(entity.getTitle())
                .showTitle(entity.getShow_title())
                .descStatus(entity.getDesc_status())
                .descContent(entity.getDesc_content())
                .descDirect(entity.getDirect())
                .build());
        holder.adapter.setItems(entity.getItems(), offsetTotal);
    }

    public static class MasterViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public MasterRecommendAdapter adapter;
        public BaseModuleTopView topView;

        public MasterViewHolder(View itemView, Context context, RecyclerView.RecycledViewPool recycledViewPool) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            topView = itemView.findViewById(R.id.top);
            adapter = new MasterRecommendAdapter(context);
            // A shared pool lets the inner lists of several blocks reuse one another's item views
            // instead of inflating new ones.
            recyclerView.setRecycledViewPool(recycledViewPool);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }
}
