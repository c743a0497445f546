/*
 * Shows one module as a single list row: a header view above a horizontal strip of picture cards.
 * The constructor fixes a linear layout helper and one row, and keeps the entity, which setEntity
 * may later replace. When the row is bound, bindData copies the header fields into the top view's
 * config. It then hands the entity's items, layer flag, style and row offset to the holder's
 * PictureSlipAdapter, which draws each card.
 */
package com.quadalio.module.adapter.a_202;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPictureSlipEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.wangjing.utilslibrary.DensityUtils;

import moduleconfig.ModuleConfig;

public class InfoFlowPictureSlipAdapter extends QfModuleAdapter<InfoFlowPictureSlipEntity, InfoFlowPictureSlipAdapter.ModuleViewHolder> {

    public LayoutHelper layoutHelper; // 该module需要的layoutHelper
    public InfoFlowPictureSlipEntity entity; // 该module的实际数据
    public Context context;
    public LayoutInflater inflater;
    public RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * The constructor sets this to 1, so getItemCount reports a single row that holds the whole
     * strip.
     */
    public int itemCount = 0;

    public InfoFlowPictureSlipAdapter(Context context, InfoFlowPictureSlipEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper(); // 默认一个LinearLayout
        this.itemCount = 1;
        this.entity = entity;
        this.recycledViewPool = recycledViewPool;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }


    @Override
    public int getItemViewType(int position) {
        // Every position reports the same fixed view type, since this adapter creates only one
        // kind of holder.
        return 202;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // 这里定制需要的layoutHelper
        return layoutHelper;
    }

    @Override
    public InfoFlowPictureSlipEntity getEntity() {
        return entity;
    }

    @NonNull
    @Override
    public ModuleViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // RecyclerView实际的ViewHolder
        return new ModuleViewHolder(inflater.inflate(R.layout.item_info_flow_new_module_template, parent, false), context, recycledViewPool);
    }

    @Override
    public void bindData(@NonNull ModuleViewHolder holder, int position, int offsetTotal) {
        // The config is rebuilt from the current entity field on every bind rather than kept in
        // the holder.
        holder.topView.setConfig(new ModuleConfig.ModuleConfigBuilder().title(entity.getTitle()).showTitle(entity.getShow_title()).descStatus(entity.getDesc_status()).descContent(entity.getDesc_content()).descDirect(entity.getDirect()).build());
        // A show_layer of 0 turns on hideLayer, which hides the card overlays and uses a grey
        // placeholder. offsetTotal becomes the module position that the inner adapter sends with
        // each click.
        holder.pictureSlipAdapter.setData(entity.getItems(), entity.getShow_layer() == 0, offsetTotal);
        // Setting the style after the data works because both calls only request a redraw. The
        // inner cards are bound on the next layout pass, by which time the overlay images for this
        // style exist.
        holder.pictureSlipAdapter.setLayerType(entity.getStyle());
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ModuleViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }

    /**
     * Swaps the data without notifying anything, so the new entity appears only when bindData next
     * runs for this row.
     */
    public void setEntity(InfoFlowPictureSlipEntity entity) {
        this.entity = entity;
    }

    public class ModuleViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;
        public PictureSlipAdapter pictureSlipAdapter;
        public ClassicModuleTopView topView;

        public ModuleViewHolder(View itemView, Context context, RecyclerView.RecycledViewPool recycledViewPool) {
            super(itemView);
            topView = itemView.findViewById(R.id.top);
            recyclerView = itemView.findViewById(R.id.rv_normal);
            pictureSlipAdapter = new PictureSlipAdapter(context);
            // Every holder shares the pool given to the outer adapter, so inner card views can be
            // reused across strips.
            recyclerView.setRecycledViewPool(recycledViewPool);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(pictureSlipAdapter);
            setupRecyclerView(recyclerView);
        }

        public final void setupRecyclerView(RecyclerView recyclerView) {
            // Keeps the left, top and bottom padding but clears the right padding, so the strip's
            // content runs to its right edge.
            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), 0, recyclerView.getPaddingBottom());
            // The cast requires the RecyclerView's parent in the template layout to be a
            // ConstraintLayout. Any other parent would throw ClassCastException here.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
            params.bottomMargin = DensityUtils.dp2px(context, 15);
            // Setting the params again applies the new 15 dp bottom margin.
            recyclerView.setLayoutParams(params);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }

}
