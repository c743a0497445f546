/*
 * Supplies one card for a vlayout-based feed that shows a company's group chats as a nested
 * vertical list. The feed asks this adapter for a single row with a fixed view type, and
 * onCreateViewHolder inflates that row. bindData then fills the row's inner RecyclerView with a
 * GroupChatAdapter over the entity's list. The inner list draws its cells from a view pool that
 * the caller passes in and shares.
 */
package com.quadalio.module.adapter.a_137;

import android.app.Activity;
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
import com.qianfanyun.base.entity.my.CompanyGroupChatItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

public class CompanyChatModuleAdapter extends QfModuleAdapter<CompanyGroupChatItemEntity, CompanyChatModuleAdapter.ChatViewHolder> {
    public Context context;
    public CompanyGroupChatItemEntity entity;
    public RecyclerView.RecycledViewPool recycledViewPool;

    public CompanyChatModuleAdapter(Context context, CompanyGroupChatItemEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        this.context = context;
        this.entity = entity;
        this.recycledViewPool = recycledViewPool;
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException while the adapter is being built.
        this.activity = (Activity) context;
    }

    public Activity activity;

    @Override
    public int getItemCount() {
        // The whole card is one row, and the group chats are items of the nested list rather than
        // of this adapter.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 137;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public CompanyGroupChatItemEntity getEntity() {
        return entity;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_company_chat, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void bindData(@NonNull ChatViewHolder holder, int position, int offsetTotal) {
        // Nothing is bound when the entity is null, even though getItemCount still reports one
        // row.
        if (entity != null) {
            // A new layout manager and adapter are built on every bind, so rebinding a recycled
            // row replaces the list it showed before.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            GroupChatAdapter adapter = new GroupChatAdapter(context, R.layout.item_company_group_chat, entity.getList());
            // The nested list takes its cells from the pool passed to the constructor, which is
            // why GroupChatAdapter gives its cells a type of their own.
            holder.recyclerView.setRecycledViewPool(recycledViewPool);
            holder.recyclerView.setLayoutManager(linearLayoutManager);
            holder.recyclerView.setAdapter(adapter);
        }
    }

    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_group_chat);
        }
    }
}
