/*
 * Shows a vertical list of content items, each row with an image, a formatted title, an optional
 * play marker and an author-plus-view-count line. Rows come from the adapter's own list, which
 * updateItems fills; updateItems also sets the category id that every click report carries. A
 * row's title turns grey when PkStatsUtil reports its feed id as read, both on bind and right
 * after a click. A click that ClickUtils.isFastClick flags is dropped before any marking, routing
 * or reporting.
 */
package com.quadalio.module.adapter.a_2201;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import stats.PkStatsUtil;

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
 * ConListAdapter
 */
public class ConListAdapter extends RecyclerView.Adapter {

    /**
     * Created once in the constructor and afterwards only cleared and refilled, so a reference
     * held outside sees its contents change.
     */
    public List<ContentListEntiy.itemsBean> items;

    public Context context;

    public LayoutInflater inflater;

    public Random random;

    /**
     * Each click listener reads this field when clicked, so a later updateItems changes the id
     * reported by listeners already attached.
     */
    public int categoryId;

    public ConListAdapter(Context context) {
        this.context = context;
        random = new Random();
        items = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares one view type, so onCreateViewHolder ignores viewType. A
        // RecycledViewPool keys holders by this value, which keeps them apart from
        // GridListAdapter's 1028.
        return 1027;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ConListViewHolder(inflater.inflate(R.layout.item_content_list, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            // 获取当前位置的数据源
            ConListViewHolder this_ = (ConListViewHolder) holder;
            // An out-of-range position or a holder of another class throws here. The catch then
            // skips the whole bind, and the recycled row keeps its previous content.
            ContentListEntiy.itemsBean item = items.get(position);

            // The first row hides its line view and every other row shows it. Both branches set
            // visibility because a recycled holder keeps whatever the last bind left.
            if(position == 0){
                this_.lineView.setVisibility(View.GONE);
            }else{
                this_.lineView.setVisibility(View.VISIBLE);
            }

            // 加载图片
            loadImage(this_.imageView, item.getImage());

            // 加载文字
            this_.titleView.setText(TextHelper.formatContent(context, this_.titleView, item.getContent(), false, false));

            // Concatenation turns the feed id into the String key that PkStatsUtil takes. Both
            // colours are set explicitly because recycled rows keep their last colour.
            if (PkStatsUtil.isRead(item.getFeed_id() + "")) {
                this_.titleView.setTextColor(ContextCompat.getColor(context, R.color.color_8e8e8e));
            } else {
                this_.titleView.setTextColor(ContextCompat.getColor(context, R.color.home_title_text_color));
            }

            // 加载是否播放标识
            if (item.getPlay_button() == 1) {
                this_.playView.setVisibility(View.VISIBLE);
            }else{
                this_.playView.setVisibility(View.GONE);
            }

            // 加载来源和阅读量
            this_.comeAndReadView.setText(item.getAuthor() + "  " + item.getView_num());

            // 加载点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // The title is recoloured at once, so the row shows as read without waiting
                    // for a rebind.
                    PkStatsUtil.markRead(item.getFeed_id() + "");
                    this_.titleView.setTextColor(ContextCompat.getColor(context, R.color.color_8e8e8e));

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
        // The field is public and could be set to null from outside, in which case the count is
        // zero.
        return (items != null) ? items.size() : 0;
    }

    public static class ConListViewHolder extends RecyclerView.ViewHolder {

        public View lineView;

        public RImageView imageView;

        public TextView titleView;

        public TextView comeAndReadView;

        public ImageView playView;

        public ConListViewHolder(@NonNull View itemView) {
            super(itemView);

            lineView = itemView.findViewById(R.id.line_item_content_list);
            imageView = itemView.findViewById(R.id.iv_item_content_list);
            titleView = itemView.findViewById(R.id.title_item_content_list);
            comeAndReadView = itemView.findViewById(R.id.comeAndRead_item_content_list);
            playView = itemView.findViewById(R.id.showPlay_item_content_list);
        }
    }

    /**
     * The same drawable serves as placeholder and error image, so a missing or failed URL shows
     * it.
     */
    public final void loadImage(RImageView imageView, String url) {
        ImageLoader.INSTANCE.loadImage(imageView, url,
                ImageOptions.builder()
                        .placeholder(R.mipmap.bg_classify_noimage)
                        .error(R.mipmap.bg_classify_noimage).circle(true)
                        .build());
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
        // Rebinds every row, since no per-item change is computed.
        notifyDataSetChanged();
    }
}
