/*
 * Supplies one module row of view type 205 to a vlayout-based list, laid out with a
 * LinearLayoutHelper. onCreateViewHolder inflates the entrance layout, and bindData hands the
 * context, the entity and the adapter itself to the view holder, which needs the adapter to rebind
 * rows after a click clears a badge.
 */
package com.quadalio.module.adapter.a_205;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTxtEntranceEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

/**
 * 信息流转文字入口
 */
public class InfoFlowTxtEntranceAdapter extends QfModuleAdapter<InfoFlowTxtEntranceEntity, InfoFlowTxtEntranceViewHolder> {

    public Context context;

    public InfoFlowTxtEntranceEntity entity;

    public InfoFlowTxtEntranceAdapter(Context context, InfoFlowTxtEntranceEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type code; the view holder reports its clicks with the same 205.
        return 205;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowTxtEntranceEntity getEntity() {
        return entity;
    }

    @Override
    public InfoFlowTxtEntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_txt_entrance, parent, false);
        return new InfoFlowTxtEntranceViewHolder(view);
    }

    @Override
    public void bindData(@NonNull InfoFlowTxtEntranceViewHolder viewHolder, int position, int offsetTotal) {
        // position and offsetTotal are not needed because getItemCount is 1, so the one row is
        // always built from the whole entity.
        viewHolder.bindView(context, entity, this);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
