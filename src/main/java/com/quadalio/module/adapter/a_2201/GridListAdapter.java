/*
 * Shows content items as grid cells, each with an image, a formatted title and an optional play
 * marker, using the same item type as ConListAdapter. Items and the category id arrive through
 * updateItems. Each click, unless ClickUtils.isFastClick flags it, routes to the item's direct
 * target and reports a 2201 click with that category id. Unlike ConListAdapter, it tracks no read
 * state and shows no author or view count.
 */
package com.quadalio.module.adapter.a_2201;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.ContentListEntiy;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.base.util.TextHelper;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.utilslibrary.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import imageloader.ImageLoader;
import imageloader.ImageOptions;
import router.RouterUtil;

/**
 * 2201
 * GridListAdapter
 */
public class GridListAdapter extends RecyclerView.Adapter {

    /**
     * Created in the constructor and afterwards only cleared and refilled, never replaced.
     */
    public List<ContentListEntiy.itemsBean> items;

    public Context context;

    public LayoutInflater inflater;

    public Random random;

    public int categoryId;

    public GridListAdapter(Context context) {
        this.context = context;
        random = new Random();
        items = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type for every cell, distinct from ConListAdapter's 1027, so a shared
        // RecycledViewPool never mixes the two holder classes.
        return 1028;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new GridListViewHolder(inflater.inflate(R.layout.item_content_grid, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            // 获取当前位置的数据源
            GridListViewHolder this_ = (GridListViewHolder) holder;
            // A failed cast or an out-of-range position throws, and the catch skips the rest of
            // the bind, leaving stale cell content.
            ContentListEntiy.itemsBean item = items.get(position);

            // 加载图片
            loadImage(this_.imageView, item.getImage());

            // 加载文字
            this_.titleView.setText(TextHelper.formatContent(context, this_.titleView, item.getContent(), false, false));

            // 加载是否播放标识
            if (item.getPlay_button() == 1) {
                this_.playView.setVisibility(View.VISIBLE);
            } else {
                this_.playView.setVisibility(View.GONE);
            }

            // 加载点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // categoryId is read from the field at click time, so updateItems changes it
                    // even for listeners already attached.
                    RouterUtil.jump(context, item.getDirect(), false);
                    ModuleStatHelper.reportClick(2201, 0, categoryId, item.getFeed_id());
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    public static class GridListViewHolder extends RecyclerView.ViewHolder {

        public RImageView imageView;

        public TextView titleView;

        public ImageView playView;

        public GridListViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_item_content_grid);
            // The item_content_grid layout has to provide a view with this id. If it doesn't,
            // titleView is null and every bind throws into the catch.
            titleView = itemView.findViewById(R.id.title_item_content_list);
            playView = itemView.findViewById(R.id.showPlay_item_content_grid);
        }
    }

    public final void loadImage(RImageView imageView, String url) {
        // Same placeholder, error drawable and circle option as ConListAdapter, plus a fade
        // duration of 500.
        ImageLoader.INSTANCE.loadImage(imageView, url, ImageOptions.builder().placeholder(R.mipmap.bg_classify_noimage).error(R.mipmap.bg_classify_noimage).circle(true).fadeDuration(500).build());
    }

    /**
     * Copies into the adapter's own list. A null argument leaves it empty.
     */
    public void updateItems(List<ContentListEntiy.itemsBean> items, int categoryId) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        this.categoryId = categoryId;
        notifyDataSetChanged();
    }
}
