/*
 * Feeds a list of entries into a single row of a module-based list, where that row holds a nested
 * two-column staggered grid. The module asks this adapter for a layout helper, an entity and one
 * view holder. Binding hands the whole infos list to the grid's item adapter, which does all
 * per-cell drawing. The info entity is only returned to the module through getEntity and plays no
 * part in drawing.
 */
package com.quadalio.classifyinfolib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.classifyinfolib.R;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

import info.InfoEntity;

public class ClassifyWaterfallInfoAdapter extends QfModuleAdapter<InfoEntity, ClassifyWaterfallInfoAdapter.InfoViewHolder> {


    public Context context;
    public LayoutHelper layoutHelper;
    public InfoEntity info;
    public List<InfoEntity> infos;
    public LayoutInflater inflater;

    public ClassifyWaterfallInfoAdapter(Context context, InfoEntity info, List<InfoEntity> infos) {
        this.context = context;
        // A linear helper is enough here because the adapter reports exactly one item, the grid
        // container.
        this.layoutHelper = new LinearLayoutHelper();
        this.info = info;
        this.infos = infos;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public InfoEntity getEntity() {
        return info;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Always one row, whatever the size of infos, since every entry is drawn inside the nested
     * grid rather than as a row of its own.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InfoViewHolder(inflater.inflate(R.layout.item_classifyinfo_waterfall, parent, false));
    }


    @Override
    public void bindData(@NonNull InfoViewHolder holder, int position, int offsetTotal) {
        // Each bind passes the same infos reference to the grid, so edits to that list appear only
        // after the next bind or a refresh on the item adapter.
        holder.getItemAdapter().setNewData(infos);
    }


    public class InfoViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public ClassifyWaterfallItemAdapter itemAdapter;


        public InfoViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_classify_waterfall);
            // Two vertical columns, so cells of different heights stagger instead of lining up in
            // rows.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // With nested scrolling off, the grid moves with the outer list rather than scrolling
            // on its own.
            recyclerView.setNestedScrollingEnabled(false);
            // Each holder gets its own item adapter built with the outer context; it shows nothing
            // until bindData supplies a list.
            itemAdapter = new ClassifyWaterfallItemAdapter(context);
            recyclerView.setAdapter(itemAdapter);

        }

        public ClassifyWaterfallItemAdapter getItemAdapter() {
            return itemAdapter;
        }
    }


}
