/*
 * A single-row feed module that shows a header built from the entity's title and description
 * settings above a horizontal list of the entity's items. One PaiHotAdapter is made in the
 * constructor and reused on every bind, and each bind only resets its items. The inner list takes
 * its views from the recycled pool that the caller passes in.
 */
package com.quadalio.module.adapter.a_213;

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
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiHotEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import moduleconfig.ModuleConfig;

public class InfoFlowPaiHotAdapter extends QfModuleAdapter<InfoFlowPaiHotEntity, BaseView> {

    public Context context;
    public InfoFlowPaiHotEntity entity;
    public RecyclerView.RecycledViewPool recycledPool;

    public PaiHotAdapter paiHotAdapter;

    public InfoFlowPaiHotAdapter(Context context, InfoFlowPaiHotEntity entity, RecyclerView.RecycledViewPool recycledPool) {
        this.context = context;
        this.entity = entity;
        this.recycledPool = recycledPool;
        // Made once here so that rebinding this row reuses the same inner adapter and does not
        // build a new one each time.
        paiHotAdapter = new PaiHotAdapter(context);
    }

    @Override
    public int getItemCount() {
        // The whole module is exactly one row, which hosts both the header and the horizontal
        // list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 213, which is the same value the grid variant in this package returns.
        return 213;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowPaiHotEntity getEntity() {
        return entity;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_pai_hot, parent, false);
        return new BaseView(view);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // Nested scrolling is turned off on the inner list.
        recyclerView.setNestedScrollingEnabled(false);
        BaseModuleTopView top = holder.getView(R.id.top);
        // Maps the entity's title, title visibility, description status, description text and jump
        // target onto the header view's config.
        ModuleConfig moduleConfig = new ModuleConfig.ModuleConfigBuilder().title(entity.getTitle())
                .showTitle(entity.getShow_title()).descStatus(entity.getDesc_status()).
                        descContent(entity.getDesc_content()).descDirect(entity.getDirect()).build();
        top.setConfig(moduleConfig);
        // The pool comes from the constructor, so the inner list can draw views from a pool the
        // caller also hands elsewhere.
        recyclerView.setRecycledViewPool(recycledPool);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(paiHotAdapter);
        // The offsetTotal from the outer bind is passed on unchanged together with the items.
        paiHotAdapter.setItems(entity.getItems(), offsetTotal);

    }
}
