/*
 * Supplies one card for a vlayout-based feed: a heading taken from the entity's name and a nested
 * list of detail rows below it. The feed gets a single row of fixed type, which onCreateViewHolder
 * inflates. bindData then sets the heading and hands the entity's list to a new
 * RenZhengDetailAdapter with a vertical LinearLayoutManager.
 */
package com.quadalio.module.adapter.a_139;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.my.RenZhengItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

public class CompanyRenZhengAdapter extends QfModuleAdapter<RenZhengItemEntity, CompanyRenZhengAdapter.RenZhengViewHolder> {
    public Context context;
    public RenZhengItemEntity entity;

    public CompanyRenZhengAdapter(Context context, RenZhengItemEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public int getItemCount() {
        // The card is always exactly one row; the detail items belong to the nested list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 139;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RenZhengItemEntity getEntity() {
        return entity;
    }

    @NonNull
    @Override
    public RenZhengViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RenZhengViewHolder(LayoutInflater.from(context).inflate(R.layout.item_company_authentication, parent, false));
    }

    @Override
    public void bindData(@NonNull RenZhengViewHolder holder, int position, int offsetTotal) {
        // Nothing is bound when the entity is null, although the card still counts as one row.
        if (entity != null) {
            holder.nameView.setText(entity.getName());
            // A new adapter and layout manager are made on each bind. No shared view pool is set
            // here, unlike the chat card, so the nested list keeps its own default pool.
            RenZhengDetailAdapter adapter = new RenZhengDetailAdapter(context, entity.getList());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            holder.contentView.setLayoutManager(linearLayoutManager);
            holder.contentView.setAdapter(adapter);
        }
    }

    /**
     * Looks up the heading and the nested list once, when the holder is created, so that each bind
     * only sets their contents.
     */
    public static class RenZhengViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public RecyclerView contentView;

        public RenZhengViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.rv_content);
        }
    }
}
