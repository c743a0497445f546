/*
 * Wraps one icon-entrance module as a single row in a vlayout list: it reports one item of view
 * type 201, laid out by a LinearLayoutHelper. Each bind hands the stored context, entity and
 * shared recycled-view pool to InfoFlowIconEntranceViewHolder.bind, which builds the paged icon
 * grid.
 */
package com.quadalio.module.adapter.a_201;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

public class InfoFlowIconEntranceAdapter extends QfModuleAdapter<InfoFlowIconEntranceEntity, InfoFlowIconEntranceViewHolder> {

    public Context context;
    public InfoFlowIconEntranceEntity entity;
    /**
     * The pool is passed down to every page's RecyclerView, so icon rows are reused across pages.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;

    public InfoFlowIconEntranceAdapter(final Context context, InfoFlowIconEntranceEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        this.context = context;
        this.entity = entity;
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 201;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowIconEntranceEntity getEntity() {
        return entity;
    }

    @Override
    public void bindData(@NonNull InfoFlowIconEntranceViewHolder holder, int position, int offsetTotal) {
        // Position and offsetTotal are unused because the module has only one row; the holder
        // rebuilds its pager on each call.
        holder.bind(context, entity, recycledViewPool);
    }

    @Override
    public InfoFlowIconEntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_icon_entrance, parent, false);
        return new InfoFlowIconEntranceViewHolder(view);
    }
}
