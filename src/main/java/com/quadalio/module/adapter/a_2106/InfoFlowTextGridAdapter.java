/*
 * Puts module type 2106 into the feed as one row: a header above a grid of text items. The number
 * of columns comes from the entity's item_per_row. Each bind sets up the header, puts a new
 * GridLayoutManager and a divider on the inner RecyclerView, and attaches a new
 * InfoFlowTextGridItemAdapter. That item adapter reads item_per_row back through the static
 * getEntity and uses offsetTotal as its stats index.
 */
package com.quadalio.module.adapter.a_2106;

import android.content.Context;
import android.graphics.Color;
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
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTextGridEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.divider.CustomGridDivider;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.Random;

import moduleconfig.ModuleConfig;

public class InfoFlowTextGridAdapter extends QfModuleAdapter<InfoFlowTextGridEntity, BaseView> {

    public Context context;
    public int itemCount = 0;
    public InfoFlowTextGridEntity entity;
    public Random random;

    public InfoFlowTextGridAdapter(Context context, InfoFlowTextGridEntity entity) {
        this.context = context;
        this.entity = entity;
        random = new Random();
    }

    /**
     * Static accessor that InfoFlowTextGridItemAdapter uses to read item_per_row when it cuts text
     * to length.
     */
    public static InfoFlowTextGridEntity getEntity(InfoFlowTextGridAdapter adapter) {
        return adapter.entity;
    }

    @Override
    public int getItemCount() {
        // The module is always exactly one row, whatever the entity holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2106;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Unlike the 2105 adapter, this returns a new helper on each call.
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowTextGridEntity getEntity() {
        return entity;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_text_grid, parent, false);
        return new BaseView(view);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        // The entity must be non-null here, because its fields are read with no check and there is
        // no catch.
        ClassicModuleTopView top = holder.getView(R.id.top);
        top.setConfig(new ModuleConfig.ModuleConfigBuilder()
                .title(entity.title)
                .showTitle(entity.show_title)
                .descStatus(entity.desc_status)
                .descContent(entity.desc_content)
                .descDirect(entity.desc_direct)
                .build());
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // item_per_row is the span count and must be at least 1, or GridLayoutManager throws.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, entity.item_per_row);
        recyclerView.setLayoutManager(gridLayoutManager);
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        // Adds a divider 0.25dp thick in light grey, laid out for item_per_row columns.
        recyclerView.addItemDecoration(new CustomGridDivider(Color.parseColor("#E5E5E5"), DensityUtils.dp2px(context, 0.25f), entity.item_per_row));
        // A new item adapter on every bind. It carries this adapter, for item_per_row, and offsetTotal,
        // for click stats.
        InfoFlowTextGridItemAdapter adapter = new InfoFlowTextGridItemAdapter(this, R.layout.item_info_flow_text_grid_item, entity.items,offsetTotal);
        recyclerView.setAdapter(adapter);
    }

}
