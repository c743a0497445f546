/*
 * Renders a card module as one row of the outer list: a configurable header above a horizontal
 * RecyclerView of cards. Each view holder creates its own CardAdapter and attaches the
 * RecycledViewPool given to the constructor, so nested lists built with the same pool can reuse
 * card views. On every bind the header config is rebuilt from the entity. The entity's items are
 * then pushed into the holder's CardAdapter, with offsetTotal as its page source.
 */
package com.quadalio.module.adapter.a_204;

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
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCardEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import moduleconfig.ModuleConfig;

public class InfoFlowCardAdapter extends QfModuleAdapter<InfoFlowCardEntity, InfoFlowCardAdapter.InfoFlowCardViewHolder> {

    /**
     * Set to 1 by the constructor: the module takes one row of the outer list, however many cards
     * it holds.
     */
    public int itemCount = 0;
    public Context context;//页面上下文
    public LayoutHelper layoutHelper;
    public RecyclerView.RecycledViewPool recycledPool;
    public InfoFlowCardEntity entity;
    public LayoutInflater inflater;

    public InfoFlowCardAdapter(Context context, InfoFlowCardEntity entity, RecyclerView.RecycledViewPool pool) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        itemCount = 1;
        this.entity = entity;
        // Kept only to hand to each holder, so every nested list built by this adapter shares one
        // pool.
        recycledPool = pool;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemViewType(int holderPosition) {
        // A fixed view type, so every row from this adapter can reuse the same holders.
        return 204;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public InfoFlowCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The page context and the shared pool are passed in, so each holder can build its own
        // nested list.
        return new InfoFlowCardViewHolder(inflater.inflate(R.layout.item_info_flow_card, parent, false), context,recycledPool);
    }

    @Override
    public void bindData(@NonNull InfoFlowCardViewHolder holder, int position, int offsetTotal) {
        holder.topView.setConfig(new ModuleConfig.ModuleConfigBuilder()
                .title(entity.title)
                .showTitle(entity.show_title)
                .descStatus(entity.desc_status)
                .descContent(entity.desc_content)
                .descDirect(entity.desc_direct)
                .build());
        // entity must be non-null here. Every bind pushes the full item list and offsetTotal, and
        // CardAdapter copies the list and refreshes all cards.
        holder.cardAdapter.setItems(entity.getItems(), offsetTotal);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        //返回相应的LayoutHelper用于布局
        return layoutHelper;
    }

    public static class InfoFlowCardViewHolder extends RecyclerView.ViewHolder {

        public ClassicModuleTopView topView;
        public RecyclerView recyclerView;
        public TextView titleText;
        public CardAdapter cardAdapter;

        /**
         * Each holder owns one CardAdapter for its lifetime and refills it on each bind. The pool
         * and a horizontal, non-reversed layout manager are set before the adapter is attached.
         */
        public InfoFlowCardViewHolder(View view, Context context, RecyclerView.RecycledViewPool pool) {
            super(view);
            topView = view.findViewById(R.id.top);
            recyclerView = view.findViewById(R.id.recyclerView);
            titleText = view.findViewById(R.id.tv_title);
            cardAdapter = new CardAdapter(context);
            recyclerView.setRecycledViewPool(pool);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(cardAdapter);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }

    @Override
    public InfoFlowCardEntity getEntity() {
        return entity;
    }

    /**
     * Only swaps the reference without notifying. The new items reach the cards at the next bind.
     */
    public void setEntity(InfoFlowCardEntity entity) {
        this.entity = entity;
    }
}
