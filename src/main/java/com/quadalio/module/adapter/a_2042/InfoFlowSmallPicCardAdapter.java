/*
 * Shows one module row made of a header bar and a two-column grid of small picture cards. The host
 * creates the row holder, whose constructor builds the grid and its SmallPicCardAdapter once.
 * bindData then fills the header from the entity and passes the items, the entity's style and the
 * row's offset to that nested adapter. The holder is an inner class, so it reads this adapter's
 * context and shared view pool while setting up.
 */
package com.quadalio.module.adapter.a_2042;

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
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSmallPicCardEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.divider.CustomGridDivider;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.DensityUtils;
import moduleconfig.ModuleConfig;

public class InfoFlowSmallPicCardAdapter extends QfModuleAdapter<InfoFlowSmallPicCardEntity, InfoFlowSmallPicCardAdapter.InfoFlowSmallPicCardViewHolder> {

    public static final String TAG = "InfoFlowSmallPicCardAdapter";
    public Context context;
    public InfoFlowSmallPicCardEntity entity;

    /**
     * Shared with every nested grid so card views can be reused between rows.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;

    public InfoFlowSmallPicCardAdapter(Context context, InfoFlowSmallPicCardEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        this.context = context;
        this.entity = entity;
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public int getItemViewType(int position) {
        return 2042;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new helper is returned on each call rather than one stored instance.
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowSmallPicCardEntity getEntity() {
        return entity;
    }

    @Override
    public int getItemCount() {
        // The whole module is one row; the cards are items of the nested grid.
        return 1;
    }

    @NonNull
    @Override
    public InfoFlowSmallPicCardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new InfoFlowSmallPicCardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_info_flow_new_module_template, viewGroup, false));
    }

    @Override
    public void bindData(@NonNull InfoFlowSmallPicCardViewHolder viewHolder, int position, int offsetTotal) {
        // Reads the entity directly, so binding requires a non-null entity. The header's
        // descDirect comes from desc_direct.
        viewHolder.topView.setConfig(new ModuleConfig.ModuleConfigBuilder().title(entity.getTitle()).showTitle(entity.getShow_title()).descStatus(entity.getDesc_status()).descContent(entity.getDesc_content()).descDirect(entity.getDesc_direct()).build());
        SmallPicCardAdapter smallPicCardAdapter = InfoFlowSmallPicCardViewHolder.getSmallPicCardAdapter(viewHolder);
        // The entity's style becomes the card layout mode, and offsetTotal becomes the position
        // reported on click.
        smallPicCardAdapter.updateItems(entity.getItems(), entity.getStyle(), offsetTotal);
    }

    /**
     * Inner, not static: setupViews reads the outer adapter's context and recycledViewPool.
     */
    public class InfoFlowSmallPicCardViewHolder extends BaseViewHolder {

        public ClassicModuleTopView topView;
        public RecyclerView recyclerView;
        public SmallPicCardAdapter smallPicCardAdapter;

        public InfoFlowSmallPicCardViewHolder(View itemView) {
            super(itemView);
            topView = getView(R.id.top);
            recyclerView = getView(R.id.rv_normal);

            // Runs once per holder, so the grid, divider and adapter are not rebuilt on later
            // binds.
            setupViews();
        }

        public final void setupViews() {
            recyclerView.setBackgroundResource(R.drawable.shaow_corner_6);
            recyclerView.setRecycledViewPool(recycledViewPool);
            recyclerView.setNestedScrollingEnabled(false);
            CustomGridDivider customDivider = new CustomGridDivider(Color.parseColor("#E5E5E5"), 1, 2);
            // Added only on this setup path; adding it on each bind would stack one more
            // decoration every time.
            recyclerView.addItemDecoration(customDivider);
            // Two columns, so cards fill rows of two.
            GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 2);
            recyclerView.setLayoutManager(linearLayoutManager);
            smallPicCardAdapter = new SmallPicCardAdapter(context);
            recyclerView.setAdapter(smallPicCardAdapter);
            // The cast assumes the parent layout supplies margin params. The margins are 8, 12, 8
            // and 15 dp for left, top, right and bottom, converted to pixels for the screen
            // density.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
            layoutParams.setMargins(DensityUtils.dp2px(context, 8f), DensityUtils.dp2px(context, 12f), DensityUtils.dp2px(context, 8f), DensityUtils.dp2px(context, 15f));
            recyclerView.setLayoutParams(layoutParams);
        }

        public static SmallPicCardAdapter getSmallPicCardAdapter(InfoFlowSmallPicCardViewHolder viewHolder) {
            return viewHolder.smallPicCardAdapter;
        }
    }
}
