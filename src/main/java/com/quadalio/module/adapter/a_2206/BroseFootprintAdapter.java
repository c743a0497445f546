/*
 * Shows one module row holding a header view and a horizontal strip of recently browsed items. The
 * constructor creates the layout helper and inflater once, and later calls reuse them.
 * onCreateViewHolder inflates the row, and the holder wires a nested RecyclerView to a horizontal
 * LinearLayoutManager, the shared view pool and its own RecentBrowseItemAdapter. bindData copies
 * the entity's items, may put a title entry in front of them, and passes the list to that nested
 * adapter.
 */
package com.quadalio.module.adapter.a_2206;

import android.content.Context;
import android.text.TextUtils;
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
import com.qianfanyun.base.entity.BroseFootprintEntiy;
import com.qianfanyun.base.module.RecentBrowseItemAdapter;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.ArrayList;
import java.util.List;

import moduleconfig.ModuleConfig;

public class BroseFootprintAdapter extends QfModuleAdapter<BroseFootprintEntiy, BroseFootprintAdapter.BroseFootprintViewHolder> {

    public Context context;
    public LayoutHelper layoutHelper;
    public BroseFootprintEntiy entity;
    /**
     * Each holder's nested RecyclerView gets this pool, so item views can be reused across rows
     * that share it.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;
    public LayoutInflater inflater;

    public BroseFootprintAdapter(Context context, BroseFootprintEntiy entity, RecyclerView.RecycledViewPool recycledViewPool) {
        this.context = context;
        // Created once, so onCreateLayoutHelper hands back the same helper on every call.
        this.layoutHelper = new LinearLayoutHelper();
        this.entity = entity;
        this.recycledViewPool = recycledViewPool;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public BroseFootprintEntiy getEntity() {
        return entity;
    }

    @Override
    @NonNull
    public BroseFootprintViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new BroseFootprintViewHolder(inflater.inflate(R.layout.item_brose_footprint,parent,false),context,recycledViewPool);
    }

    @Override
    public void bindData(@NonNull BroseFootprintViewHolder holder, int position, int offsetTotal) {
        try {
            // With a null entity nothing is rebound, so a recycled holder keeps what an earlier
            // bind set.
            if (entity != null) {
                //设置顶部
                holder.topView.setConfig(new ModuleConfig.ModuleConfigBuilder().title(entity.getTitle())
                        .showTitle(0).build());
                // The header is set up with showTitle 0, so the title is never shown there.
                // Copying lets the insert below leave the entity's own list unchanged, and a null
                // item list throws here and is caught below.
                List<BroseFootprintEntiy.BroseItemsBean> list = new ArrayList<>(entity.getItems());
                // For example, show_title 1, title "A" and three items give a list of four, with
                // the title entry first. With show_title 0 or an empty title, the list holds just
                // the three items.
                if (entity.getShow_title() == 1 && !TextUtils.isEmpty(entity.getTitle())) {
                    BroseFootprintEntiy.BroseItemsBean broseItemsBean = new BroseFootprintEntiy.BroseItemsBean();
                    // Relate type -1 sets this entry apart from the real records, and it carries
                    // the title as its name.
                    broseItemsBean.setRelate_type(-1);
                    broseItemsBean.setRelate_name(entity.getTitle());
                    list.add(0, broseItemsBean);//添加
                }
                //添加最近浏览item
                holder.recentAdapter.setData(list);

            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, which can leave the holder partly bound.
            e.printStackTrace();

        }


    }

    @Override
    public int getItemCount() {
        // The module always shows exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2206;
    }

    public static class BroseFootprintViewHolder extends RecyclerView.ViewHolder {
        public ClassicModuleTopView topView;
        public RecyclerView recyclerView;
        public RecentBrowseItemAdapter recentAdapter;

        public BroseFootprintViewHolder(@NonNull View itemView, Context context, RecyclerView.RecycledViewPool recycledViewPool) {
            super(itemView);
            topView = itemView.findViewById(R.id.topView_item_brose);
            recyclerView = itemView.findViewById(R.id.rv_item_brose);
            // The pool is set before the layout manager and the adapter, ahead of any items being
            // laid out.
            recyclerView.setRecycledViewPool(recycledViewPool);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recentAdapter = new RecentBrowseItemAdapter(context);
            recyclerView.setAdapter(recentAdapter);


        }
    }
}
