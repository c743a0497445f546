/*
 * Presents a goods module as one row in a vlayout-managed feed: a header above a horizontal strip
 * of goods cards. bindData configures the header from the entity's title and description settings.
 * It then passes the entity's items, with offsetTotal, to the row's GoodsAdapter, which uses that
 * value as the source id in 215 click reports. setEntity only replaces the reference, so new data
 * shows at the next bind.
 */
package com.quadalio.module.adapter.a_215;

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
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowGoodsEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import moduleconfig.ModuleConfig;

/**
 * 描述：好物控件
 */
public class InfoFlowGoodsAdapter extends QfModuleAdapter<InfoFlowGoodsEntity, InfoFlowGoodsAdapter.GoodsModuleHolder> {

    public InfoFlowGoodsEntity entity;
    public LayoutHelper layoutHelper;
    public Context context;
    /**
     * Becomes 1 in the constructor, because the module always renders as a single row.
     */
    public int itemCount = 0;
    public LayoutInflater inflater;
    public RecyclerView.RecycledViewPool recycledPool;

    public InfoFlowGoodsAdapter(Context context, InfoFlowGoodsEntity entity, RecyclerView.RecycledViewPool recycledPool) {
        this.context = context;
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
    public void bindData(@NonNull InfoFlowGoodsAdapter.GoodsModuleHolder holder, int position, int offsetTotal) {
        // Rebuilt from the current entity each time the row is bound.
        holder.topView.setConfig(new ModuleConfig.ModuleConfigBuilder()
                .title(entity.getTitle())
                .showTitle(entity.getShow_title())
                .descStatus(entity.getDesc_status())
                .descContent(entity.getDesc_content())
                .descDirect(entity.getDirect())
                .build());

        // offsetTotal becomes the GoodsAdapter's sourceId for click reports.
        holder.goodsAdapter.setItems(entity.getItems(),offsetTotal);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public InfoFlowGoodsEntity getEntity() {
        return entity;
    }

    @Override
    public GoodsModuleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses item_module_recommend_plate, not the _new layout that the section module uses. It
        // must contain the R.id.top and R.id.recyclerView views that the holder looks up.
        return new GoodsModuleHolder(inflater.inflate(R.layout.item_module_recommend_plate, parent, false), context, recycledPool);
    }

    @Override
    public int getItemViewType(int position) {
        // 215 matches the module code that GoodsAdapter sends with its click reports.
        return 215;
    }

    /**
     * No notify call follows, so the row shows the new entity only after a rebind.
     */
    public void setEntity(InfoFlowGoodsEntity entity) {
        this.entity = entity;
    }

    public static class GoodsModuleHolder extends RecyclerView.ViewHolder {
        public BaseModuleTopView topView;
        public RecyclerView recyclerView;
        public GoodsAdapter goodsAdapter;

        public GoodsModuleHolder(@NonNull View itemView, Context context, RecyclerView.RecycledViewPool recycledPool) {
            super(itemView);

            topView = itemView.findViewById(R.id.top);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            goodsAdapter = new GoodsAdapter(context);
            // The pool passed in is shared, letting the goods strips in several rows reuse each
            // other's card views.
            recyclerView.setRecycledViewPool(recycledPool);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

            recyclerView.setAdapter(goodsAdapter);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }

    }


}
