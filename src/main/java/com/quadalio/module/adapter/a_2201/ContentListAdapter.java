/*
 * Supplies a single row to a vlayout module list: a ClassicModuleTopView header configured from
 * the ContentListEntiy and a nested vertical RecyclerView fed by ConListAdapter. It matches
 * ContentGridAdapter step for step but uses a linear layout manager and adds no spacing
 * decoration. bindData passes the entity's items to the nested adapter, with offsetTotal as the
 * category id used in click reports.
 */
package com.quadalio.module.adapter.a_2201;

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
import com.qianfanyun.base.entity.infoflowmodule.ContentListEntiy;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import moduleconfig.ModuleConfig;

/**
 * 2201
 * ContentListAdapter
 */
public class ContentListAdapter extends QfModuleAdapter<ContentListEntiy, ContentListAdapter.ContentListViewHolder> {

    public Context context;

    public LayoutHelper layoutHelper;

    public int itemCount = 0;

    public ContentListEntiy contentList;

    public RecyclerView.RecycledViewPool recycledViewPool;

    public LayoutInflater inflater;

    public ContentListAdapter(Context context, ContentListEntiy list, RecyclerView.RecycledViewPool pool) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        // One row per module; the entity's items appear inside the nested list, not as rows of
        // this adapter.
        this.itemCount = 1;
        this.contentList = list;
        this.recycledViewPool = pool;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemViewType(int position) {
        // Differs from ContentGridAdapter's 1039, although both inflate item_grid_con_list. A pool
        // keyed by view type therefore won't hand this adapter a holder whose nested adapter is a
        // GridListAdapter.
        return 1040;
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
    public ContentListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ContentListViewHolder(inflater.inflate(R.layout.item_grid_con_list, parent, false), context, recycledViewPool);

    }

    @Override
    public void bindData(@NonNull ContentListViewHolder holder, int position, int offsetTotal) {
        try {
            // With a null entity nothing is rebound, and the holder keeps its previous header and
            // list.
            if (contentList != null) {
                holder.topView.setConfig(new ModuleConfig.ModuleConfigBuilder()
                        .title(contentList.getTitle())
                        .descStatus(contentList.getDesc_status())
                        .descContent(contentList.getDesc_content())
                        .descDirect(contentList.getDirect())
                        .showTitle(contentList.getShow_title())
                        .build());
                // Here offsetTotal becomes ConListAdapter's categoryId, which is read when a row
                // is clicked.
                holder.listAdapter.updateItems(contentList.getItems(), offsetTotal);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class ContentListViewHolder extends RecyclerView.ViewHolder {

        public ClassicModuleTopView topView;

        public RecyclerView recyclerView;

        public ConListAdapter listAdapter;

        public ContentListViewHolder(@NonNull View itemView, Context context, RecyclerView.RecycledViewPool pool) {
            super(itemView);

            topView = itemView.findViewById(R.id.topView_item_above_picture);
            recyclerView = itemView.findViewById(R.id.rv_item_above_picture);
            recyclerView.setRecycledViewPool(pool);
            // Vertical and not reversed, so rows stack top to bottom in item order.
            recyclerView.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.VERTICAL, false));
            listAdapter = new ConListAdapter(context);
            recyclerView.setAdapter(listAdapter);

        }
    }
}
