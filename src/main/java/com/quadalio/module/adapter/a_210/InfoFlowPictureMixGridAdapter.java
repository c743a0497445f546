/*
 * Renders one module row in a linear vlayout section: a header above a nested two-column grid.
 * onCreateViewHolder inflates the container, and its holder sets up the grid and attaches the
 * spacing decoration once. bindData configures the header from the entity and gives entity.items
 * to a new ItemAdapter, which inflates each cell with getLayoutResId's layout. The public entity
 * field is also read by ItemAdapter, which indexes entity.items to choose cell background colors.
 */
package com.quadalio.module.adapter.a_210;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPictureMixEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import moduleconfig.ModuleConfig;

/**
 * 功能描述:混合瀑布流自定义样式
 */
public class InfoFlowPictureMixGridAdapter extends QfModuleAdapter<InfoFlowPictureMixEntity, InfoFlowPictureMixGridAdapter.MyViewHolder> {

    public Context context;
    public InfoFlowPictureMixEntity entity;

    public InfoFlowPictureMixGridAdapter(Context context, InfoFlowPictureMixEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public int getItemCount() {
        // The module is always a single row; every item lives inside the nested grid.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 210;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowPictureMixEntity getEntity() {
        return entity;
    }

    public int getLayoutResId() {
        return R.layout.item_info_flow_picture_mix_grid_item;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // This inflates the container layout; the per-cell layout from getLayoutResId goes to
        // ItemAdapter instead.
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_custom, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void bindData(@NonNull MyViewHolder holder, int position, int offsetTotal) {
        ClassicModuleTopView topView = holder.getView(R.id.top);
        topView.setConfig(new ModuleConfig.ModuleConfigBuilder()
                .title(entity.title)
                .showTitle(entity.show_title)
                .descStatus(entity.desc_status)
                .descContent(entity.desc_content)
                .descDirect(entity.desc_direct)
                .build());

        // Each bind replaces the layout manager set in the holder constructor. The decoration
        // stays in place, because it belongs to the RecyclerView and not to the layout manager.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(holder.recyclerView.getContext(), 2));
        // A fresh cell adapter is built on every bind, so the grid always shows the current
        // entity.items.
        ItemAdapter itemAdapter = new ItemAdapter(this, getLayoutResId(), entity.items,position);
        holder.recyclerView.setAdapter(itemAdapter);
    }

    public static class MyViewHolder extends BaseView {
        public RecyclerView recyclerView;
        public MyViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            // The decoration is added here, once per holder, so binding the same holder again does
            // not stack more spacing.
            recyclerView.addItemDecoration(new InfoFlowPicMixItemDecoration());
        }
    }

}
