/*
 * Renders a single module row: a header above a nested grid whose column count comes from the
 * entity's item_per_row. NavHolder is an inner class because its constructor reads the outer
 * context, entity and shared view pool to build the grid and PicNavigationAdapter. bindData
 * refreshes the header, span count and data. It then removes the previous divider before
 * applySpanCount adds a new divider and padding chosen for one to four columns.
 */
package com.quadalio.module.adapter.a_2101;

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
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPicNavigationEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.divider.CustomGridDivider;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.DensityUtils;

import moduleconfig.ModuleConfig;

/**
 * [一行固定几个元素的矩阵模块]
 *
 */
public class InfoFlowPicNavigationAdapter extends QfModuleAdapter<InfoFlowPicNavigationEntity, InfoFlowPicNavigationAdapter.NavHolder> {


    public Context context;
    public InfoFlowPicNavigationEntity entity;
    /**
     * Supplied by the caller and set on every nested grid, so cell views can be reused across
     * module instances.
     */
    public RecyclerView.RecycledViewPool recycledPool;

    public InfoFlowPicNavigationAdapter(Context context, InfoFlowPicNavigationEntity entity, RecyclerView.RecycledViewPool recycledPool) {
        this.context = context;
        this.entity = entity;
        this.recycledPool = recycledPool;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The per-row count is folded into the view type; e.g. 4 items per row gives 210104.
        // Holders are therefore only reused for modules with the same column count.
        return 210100+entity.getItem_per_row();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowPicNavigationEntity getEntity() {
        return entity;
    }

    @NonNull
    @Override
    public NavHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavHolder(LayoutInflater.from(context).inflate(R.layout.item_info_flow_new_module_template, parent, false));
    }

    @Override
    public void bindData(@NonNull NavHolder holder, int position, int offsetTotal) {
        holder.topView.setConfig(new ModuleConfig.ModuleConfigBuilder()
                .title(entity.getTitle())
                .showTitle(entity.getShow_title())
                .descStatus(entity.getDesc_status())
                .descContent(entity.getDesc_content())
                .descDirect(entity.getDesc_direct())
                .build());

        // The span count is set again on each bind because the constructor used the entity that
        // was current when the holder was created.
        holder.layoutManager.setSpanCount(entity.getItem_per_row());
        holder.adapter.setData(entity.getItems(),entity,offsetTotal);
        // Only applySpanCount adds decorations, and it adds at most one per bind. This loop
        // therefore finds at most one, the previous bind's divider, and removes it before the new
        // one goes on.
        for (int i = 0; i < holder.recyclerView.getItemDecorationCount(); i++) {
            holder.recyclerView.removeItemDecorationAt(i);
        }
        // Must run after the removal loop; otherwise dividers from earlier binds would stay and
        // the gaps would add up.
        holder.applySpanCount(entity.getItem_per_row());

    }


    public class NavHolder extends BaseViewHolder {
        public ClassicModuleTopView topView;
        public RecyclerView recyclerView;
        public PicNavigationAdapter adapter;
        public GridLayoutManager layoutManager;
        public CustomGridDivider divider;

        public NavHolder(@NonNull View itemView) {
            super(itemView);
            topView = getView(R.id.top);
            recyclerView = getView(R.id.rv_normal);
            recyclerView.setRecycledViewPool(recycledPool);
            // Vertical grid with the entity's current column count; bindData adjusts the count
            // later.
            layoutManager = new GridLayoutManager(context, entity.getItem_per_row(), GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new PicNavigationAdapter(context, entity);
            recyclerView.setAdapter(adapter);
        }



        /**
         * Each case pairs a divider size with horizontal padding; e.g. 4 columns use a 9dp divider
         * and 9.5dp side padding. Every case uses 15dp top and bottom padding. For any other count
         * the switch changes nothing: the divider field keeps its previous value (null on a new
         * holder), and the padding stays as it was.
         */
        public final void applySpanCount(int spanCount) {
            switch (spanCount) {
                case 4:
                    // The color string has zero alpha, so the divider is built fully transparent.
                    divider = new CustomGridDivider(Color.parseColor("#00000000"), DensityUtils.dp2px(context, 9F),spanCount);

                    recyclerView.setPadding(DensityUtils.dp2px(context, 9.5F),
                            DensityUtils.dp2px(context, 15F),
                            DensityUtils.dp2px(context, 9.5F),
                            DensityUtils.dp2px(context, 15F));
                    break;
                case 3:
                    divider = new CustomGridDivider(Color.parseColor("#00000000"), DensityUtils.dp2px(context, 10F),spanCount);

                    recyclerView.setPadding(DensityUtils.dp2px(context, 9F),
                            DensityUtils.dp2px(context, 15F),
                            DensityUtils.dp2px(context, 9F),
                            DensityUtils.dp2px(context, 15F));
                    break;
                case 2:
                    divider = new CustomGridDivider(Color.parseColor("#00000000"), DensityUtils.dp2px(context, 15F),spanCount);

                    recyclerView.setPadding(DensityUtils.dp2px(context, 6.5F),
                            DensityUtils.dp2px(context, 15F),
                            DensityUtils.dp2px(context, 6.5F),
                            DensityUtils.dp2px(context, 15F));
                    break;
                case 1:
                    divider = new CustomGridDivider(Color.parseColor("#00000000"), DensityUtils.dp2px(context, 18F),spanCount);

                    recyclerView.setPadding(DensityUtils.dp2px(context, 5F),
                            DensityUtils.dp2px(context, 15F),
                            DensityUtils.dp2px(context, 5F),
                            DensityUtils.dp2px(context, 15F));
                    break;
            }
            // Skips adding when no case has ever assigned a divider, e.g. on a new holder whose
            // count is outside 1 to 4.
            if (divider != null) {
                recyclerView.addItemDecoration(divider);
            }
        }

    }
}
