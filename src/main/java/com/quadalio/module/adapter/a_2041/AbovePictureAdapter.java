/*
 * Shows one module row made of a header bar and a horizontally scrolling strip of picture cards.
 * The host list creates one holder per row through onCreateViewHolder, then calls bindData, which
 * fills the header from the entity and hands the entity's items and the row's offset to the nested
 * PicCardAdapter. The useDescDirect flag set at construction decides which link field of the
 * entity feeds the header. It is also forwarded through the holder into the PicCardAdapter
 * constructor.
 */
package com.quadalio.module.adapter.a_2041;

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
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.entity.infoflowmodule.AbovePictureEntiy;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import moduleconfig.ModuleConfig;

/**
 * 图文卡片（上图下文）- AbovePictureAdapter
 */
public class AbovePictureAdapter extends QfModuleAdapter<AbovePictureEntiy, AbovePictureAdapter.AbovePictureViewHolder> {

    public Context context;
    public LayoutHelper layoutHelper;
    public int itemCount = 0;
    public AbovePictureEntiy entity;
    public RecyclerView.RecycledViewPool recycledViewPool;
    public LayoutInflater layoutInflater;
    //找的:desc_direct 还是直接的direct
    public boolean useDescDirect;
    
    /**
     * Defaults useDescDirect to true, so the header reads the entity's desc_direct value.
     */
    public AbovePictureAdapter(Context context, AbovePictureEntiy entity, RecyclerView.RecycledViewPool recycledViewPool) {
        this(context, entity, recycledViewPool, true);
    }
    
    public AbovePictureAdapter(Context context, AbovePictureEntiy entity, RecyclerView.RecycledViewPool recycledViewPool, boolean useDescDirect) {
        this.context = context;
        // Created once here and handed back by onCreateLayoutHelper, so the same helper instance
        // serves this module.
        this.layoutHelper = new LinearLayoutHelper();
        // One row holds the whole module; the cards live in the nested list inside that row.
        this.itemCount = 1;
        this.entity = entity;
        this.recycledViewPool = recycledViewPool;
        this.useDescDirect = useDescDirect;
        // Built once from the constructor's context and reused for every holder this adapter
        // inflates.
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type shared by every row of this adapter, so its holders can be reused for
        // one another.
        return 2041;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public AbovePictureEntiy getEntity() {
        return entity;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    @Override
    public AbovePictureViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot leaves attaching to the RecyclerView. The shared pool and
        // flag go to the holder so its nested list is wired once at creation, not on each bind.
        return new AbovePictureViewHolder(layoutInflater.inflate(R.layout.item_above_picture, viewGroup, false), context, recycledViewPool, useDescDirect);
    }

    @Override
    public void bindData(@NonNull AbovePictureViewHolder viewHolder, int position, int offsetTotal) {
        try {
            // With no entity, nothing in the holder is touched.
            if (entity != null) {
                // The two branches differ only in the descDirect source: desc_direct when the flag
                // is true, the entity's direct value otherwise.
                if (useDescDirect) {
                    AbovePictureViewHolder.getTopView(viewHolder).setConfig(new ModuleConfig.ModuleConfigBuilder().title(entity.getTitle()).descStatus(entity.getDesc_status()).descContent(entity.getDesc_content()).descDirect(entity.getDesc_direct()).showTitle(entity.getShow_title()).build());
                } else {
                    AbovePictureViewHolder.getTopView(viewHolder).setConfig(new ModuleConfig.ModuleConfigBuilder().title(entity.getTitle()).descStatus(entity.getDesc_status()).descContent(entity.getDesc_content()).descDirect(entity.getDirect()).showTitle(entity.getShow_title()).build());
                }
                PicCardAdapter picCardAdapter = AbovePictureViewHolder.getPicCardAdapter(viewHolder);
                // offsetTotal becomes the module position reported with each card click.
                picCardAdapter.updateItems(entity.getItems(), offsetTotal);
                // When getLine() returns 5 the strip gets no padding; any other value adds
                // module_padding pixels below it.
                if (getLine() == 5) {
                    AbovePictureViewHolder.getRecyclerView(viewHolder).setPadding(0, 0, 0, 0);
                } else {
                    AbovePictureViewHolder.getRecyclerView(viewHolder).setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.module_padding));
                }
            }
        } catch (Exception e) {
            // Any exception during binding, such as a null item list reaching updateItems, is
            // printed, and the row keeps whatever was set before it.
            e.printStackTrace();
        }
    }

    /**
     * Holds the header and the nested strip. The nested adapter is created once per holder and
     * refilled on each bind.
     */
    public static class AbovePictureViewHolder extends RecyclerView.ViewHolder {
        public ClassicModuleTopView topView;
        public RecyclerView recyclerView;
        public PicCardAdapter picCardAdapter;

        public AbovePictureViewHolder(@NonNull View itemView, Context context, RecyclerView.RecycledViewPool recycledViewPool, boolean useDescDirect) {
            super(itemView);
            topView = itemView.findViewById(R.id.topView_item_above_picture);
            recyclerView = itemView.findViewById(R.id.rv_item_above_picture);
            // Nested strips share the pool passed in by the host, so card views can move between
            // rows instead of being inflated again.
            recyclerView.setRecycledViewPool(recycledViewPool);
            // Horizontal and not reversed, so cards run from left to right.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            picCardAdapter = new PicCardAdapter(context, useDescDirect);
            recyclerView.setAdapter(picCardAdapter);
        }

        /**
         * Static accessors that bindData uses to reach the holder's views.
         */
        public static PicCardAdapter getPicCardAdapter(AbovePictureViewHolder viewHolder) {
            return viewHolder.picCardAdapter;
        }

        public static RecyclerView getRecyclerView(AbovePictureViewHolder viewHolder) {
            return viewHolder.recyclerView;
        }

        public static ClassicModuleTopView getTopView(AbovePictureViewHolder viewHolder) {
            return viewHolder.topView;
        }
    }

}
