/*
 * Supplies one row to a virtual-layout page: a header view above a horizontal list of shop cards.
 * Each holder builds its own ShopPicCardAdapter once, when the holder is created. On each bind,
 * bindData pushes the header config and the entity's items into that inner adapter. The entity's
 * style is read twice. At holder creation, style 2 turns on looping and auto-move for the inner
 * list. At bind time, style 2 starts the auto-move and any other style stops it. The useDescDirect
 * flag is fixed at construction. It picks which entity field supplies the header's description
 * link, and it is also passed down to the card adapter.
 */
package com.quadalio.module.adapter.a_319;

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
import com.qianfanyun.base.wedgit.recycleview.AutoMoveRecycleview;
import moduleconfig.ModuleConfig;

public class ShopAdapter extends QfModuleAdapter<AbovePictureEntiy, ShopAdapter.ShopViewHolder> {

    public Context context;
    public LayoutHelper layoutHelper;
    public AbovePictureEntiy entity;
    /**
     * The full constructor sets this to 1, and getItemCount returns it unchanged, so the module
     * shows one row.
     */
    public int itemCount = 0;
    /**
     * Shared pool that every holder's inner list is given, so card views can be reused across
     * lists that share it.
     */
    public RecyclerView.RecycledViewPool pool;
    public LayoutInflater inflater;
    public boolean useDescDirect = true;

    public ShopAdapter(Context context, AbovePictureEntiy entity, RecyclerView.RecycledViewPool pool) {
        // Defaults useDescDirect to true, so the header link is read from desc_direct.
        this(context, entity, pool, true);
    }

    public ShopAdapter(Context context, AbovePictureEntiy entity, RecyclerView.RecycledViewPool pool, boolean useDescDirect) {
        this.context = context;
        // Created once here and handed out by onCreateLayoutHelper, so repeated calls return the
        // same helper instance.
        layoutHelper = new LinearLayoutHelper();
        itemCount = 1;
        this.entity = entity;
        this.pool = pool;
        this.useDescDirect = useDescDirect;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 319.
        return 319;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public AbovePictureEntiy getEntity() {
        return entity;
    }

    @NonNull
    @Override
    public ShopViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Style is sampled here, so a holder keeps the loop and auto-move setting it had at
        // creation even if the entity's style later changes. Only the start/stop call in bindData
        // follows later style changes.
        return new ShopViewHolder(inflater.inflate(R.layout.item_shop_above_picture, viewGroup, false), context, pool, useDescDirect, entity.getStyle() == 2);
    }

    @Override
    public void bindData(@NonNull ShopViewHolder holder, int position, int offsetTotal) {
        // Any exception while binding is printed and swallowed, which can leave the holder partly
        // updated.
        try {
            if (entity != null) {
                // The two branches differ only in the descDirect source: desc_direct when the flag
                // is set, the entity's direct field otherwise.
                if (useDescDirect) {
                    holder.topView.setConfig(
                            new ModuleConfig.ModuleConfigBuilder()
                                    .title(entity.getTitle())
                                    .descStatus(entity.getDesc_status())
                                    .descContent(entity.getDesc_content())
                                    .descDirect(entity.getDesc_direct())
                                    .showTitle(entity.getShow_title())
                                    .build()
                    );
                } else {
                    holder.topView.setConfig(
                            new ModuleConfig.ModuleConfigBuilder()
                                    .title(entity.getTitle())
                                    .descStatus(entity.getDesc_status())
                                    .descContent(entity.getDesc_content())
                                    .descDirect(entity.getDirect())
                                    .showTitle(entity.getShow_title())
                                    .build()
                    );
                }
                // offsetTotal becomes the card adapter's position field, which is later sent with
                // click statistics.
                holder.cardAdapter.setItems(entity.getItems(), offsetTotal);
                // getLine() comes from QfModuleAdapter. When it returns 5 the list gets no bottom
                // padding; any other value gets the module_padding dimension.
                if (getLine() == 5) {
                    holder.recyclerView.setPadding(0, 0, 0, 0);
                } else {
                    holder.recyclerView.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.module_padding));
                }
                if (entity.getStyle() == 2) {
                    holder.recyclerView.startAutoMove();
                } else {
                    holder.recyclerView.stopAutoMove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class ShopViewHolder extends RecyclerView.ViewHolder {
        public ClassicModuleTopView topView;
        public AutoMoveRecycleview recyclerView;
        public ShopPicCardAdapter cardAdapter;

        public ShopViewHolder(@NonNull View itemView, Context context, RecyclerView.RecycledViewPool pool, boolean useDescDirect, boolean automove) {
            super(itemView);
            topView = itemView.findViewById(R.id.topView_item_above_picture);
            recyclerView = itemView.findViewById(R.id.rv_item_above_picture);
            recyclerView.setRecycledViewPool(pool);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            // The constructor order is (context, topFlag, loop), so useDescDirect lands in topFlag
            // and automove in loop.
            cardAdapter = new ShopPicCardAdapter(context, useDescDirect, automove);
            // The same automove value drives both the list's auto-move switch and the card
            // adapter's looping count, so the two stay in step.
            recyclerView.setNeedAutoMove(automove);
            recyclerView.setAdapter(cardAdapter);
        }
    }
}
