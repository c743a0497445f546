/*
 * Supplies a single row to a vlayout module list: a ClassicModuleTopView header configured from
 * the ContentListEntiy and, below it, a nested two-column RecyclerView fed by GridListAdapter.
 * bindData copies the entity's title and description settings into the header and hands its items
 * to the nested adapter. It passes offsetTotal as the category id that the grid reports on clicks.
 * The nested RecyclerView's pool, layout manager, decoration and adapter are set up once per
 * holder in its constructor.
 */
package com.quadalio.module.adapter.a_2201;

import android.content.Context;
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
import com.qianfanyun.base.entity.infoflowmodule.ContentListEntiy;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.TextTopicGridSpaceItemDecoration;

import moduleconfig.ModuleConfig;

/**
 * 2201
 * ContentGridAdapter
 */
public class ContentGridAdapter extends QfModuleAdapter<ContentListEntiy, ContentGridAdapter.ContentGridViewHolder> {

    public Context context;

    public LayoutHelper layoutHelper;

    /**
     * The constructor fixes this at 1, so the whole module renders as one row however many items
     * the entity holds.
     */
    public int itemCount = 0;

    public ContentListEntiy contentList;

    public RecyclerView.RecycledViewPool recycledViewPool;

    public LayoutInflater inflater;

    public ContentGridAdapter(Context context, ContentListEntiy list, RecyclerView.RecycledViewPool pool) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.itemCount = 1;
        this.contentList = list;
        this.recycledViewPool = pool;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type for the single row; a pool matches holders by this value.
        return 1039;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public ContentListEntiy getEntity() {
        return contentList;
    }

    @NonNull
    @Override
    public ContentGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ContentGridViewHolder(inflater.inflate(R.layout.item_grid_con_list, parent, false), context, recycledViewPool);

    }

    @Override
    public void bindData(@NonNull ContentGridViewHolder holder, int position, int offsetTotal) {
        try {
            // A null entity leaves the header and grid as the holder last had them. Any exception
            // inside is printed and the rest of the bind is skipped.
            if (contentList != null) {
                holder.topView.setConfig(new ModuleConfig.ModuleConfigBuilder()
                        .title(contentList.getTitle())
                        .descStatus(contentList.getDesc_status())
                        .descContent(contentList.getDesc_content())
                        .descDirect(contentList.getDirect())
                        .showTitle(contentList.getShow_title())
                        .build());
                // offsetTotal, not a value from the entity, becomes the grid's categoryId and so
                // the id passed to ModuleStatHelper.reportClick.
                holder.gridAdapter.updateItems(contentList.getItems(), offsetTotal);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class ContentGridViewHolder extends RecyclerView.ViewHolder {

        public ClassicModuleTopView topView;

        public RecyclerView recyclerView;

        public GridListAdapter gridAdapter;

        public ContentGridViewHolder(@NonNull View itemView, Context context, RecyclerView.RecycledViewPool pool) {
            super(itemView);

            topView = itemView.findViewById(R.id.topView_item_above_picture);
            recyclerView = itemView.findViewById(R.id.rv_item_above_picture);
            // Nested grids given the same pool can take cell holders from it instead of inflating
            // new ones.
            recyclerView.setRecycledViewPool(pool);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            // Added once here; adding it in bindData would stack another spacing decoration on
            // every rebind.
            recyclerView.addItemDecoration(new TextTopicGridSpaceItemDecoration(context, 15));
            gridAdapter = new GridListAdapter(context);
            recyclerView.setAdapter(gridAdapter);

        }
    }
}
