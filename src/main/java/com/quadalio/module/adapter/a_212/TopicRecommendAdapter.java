/*
 * Adapts a list of recommended topics into horizontal cards with an image, a people count and, in
 * the full style, a name and description. updateItems copies in the list, the compact flag and a
 * row position, then refreshes the whole list. Binding reads those three values. A card tap is
 * ignored when it is a fast repeat; otherwise it routes to the item's target and reports a click
 * with module id 212, the stored row position and the topic id. Images load through ImageLoader
 * with a randomly picked placeholder.
 */
package com.quadalio.module.adapter.a_212;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicRecommendEntity;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.wangjing.utilslibrary.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import placeholder.PlaceholderDrawables;
import router.RouterUtil;

public class TopicRecommendAdapter extends RecyclerView.Adapter {
    public Context context;
    public Random random;
    public LayoutInflater inflater;
    public List<InfoFlowTopicRecommendEntity.ItemsBean> items;
    /**
     * This is the row's position from updateItems, which is the same for every card; the bound
     * item's own index is not stored here.
     */
    public int position;
    /**
     * Defaults to the compact style until updateItems supplies a value.
     */
    public boolean compact = true;

    public TopicRecommendAdapter(Context context) {
        this.context = context;
        this.random = new Random();
        this.items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicItemViewHolder(inflater.inflate(R.layout.item_topic_recommmend_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // The null check returns 0, although the constructor and updateItems always keep a list
        // here.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every card uses the same view type, 1004.
        return 1004;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicItemViewHolder itemHolder = (TopicItemViewHolder) holder;
        final InfoFlowTopicRecommendEntity.ItemsBean item = items.get(position);
        // In compact mode the cover is hidden, and the name and description are cleared so a
        // reused card shows no stale text.
        if (compact) {
            itemHolder.cover.setVisibility(View.GONE);
            itemHolder.nameText.setText("");
            itemHolder.descText.setText("");
        } else {
            itemHolder.cover.setVisibility(View.VISIBLE);
            // The full style wraps the name in hash marks; for example, "travel" becomes
            // "#travel#".
            itemHolder.nameText.setText("#" + item.getName() + "#");
            itemHolder.descText.setText(item.getDesc());
        }
        // The count text is a fixed prefix, then the user count, then a fixed suffix.
        itemHolder.peopleText.setText("活跃榜 " + item.getUser_num() + "人");
        loadImage(itemHolder.image, item.getImage());
        // A new listener is attached on each bind and captures that bind's item, so a reused card
        // always opens its current topic.
        itemHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeated taps return early, before the route and the statistics report.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The item's need_login flag goes to RouterUtil.jump together with its target.
                RouterUtil.jump(getContext(TopicRecommendAdapter.this), item.getDirect(), item.getNeed_login());
                ModuleStatHelper.reportClick(212, 0, getPosition(TopicRecommendAdapter.this), item.getTopic_id());
            }
        });
    }

    /**
     * The anonymous click listener uses this static accessor to reach the adapter's context.
     */
    public static Context getContext(TopicRecommendAdapter topicRecommendAdapter) {
        return topicRecommendAdapter.context;
    }

    /**
     * The click listener uses this accessor to read the stored row position for reporting.
     */
    public static int getPosition(TopicRecommendAdapter topicRecommendAdapter) {
        return topicRecommendAdapter.position;
    }

    public class TopicItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootLayout;
        public ImageView image;
        public View cover;
        public TextView nameText;
        public TextView descText;
        public RTextView peopleText;

        public TopicItemViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.rl_root);
            image = view.findViewById(R.id.simpleDraweeView);
            nameText = view.findViewById(R.id.tv_topic_name);
            descText = view.findViewById(R.id.tv_topic_desc);
            cover = view.findViewById(R.id.cover);
            peopleText = view.findViewById(R.id.tv_people);
        }
    }

    /**
     * The items are copied into this adapter's own list, so later changes to the caller's list
     * don't show until the next call. Passing a null list makes addAll throw a
     * NullPointerException.
     */
    public void updateItems(List<InfoFlowTopicRecommendEntity.ItemsBean> items, boolean compact, int position) {
        this.compact = compact;
        this.position = position;
        this.items.clear();
        this.items.addAll(items);
        // The whole list is refreshed because no per-item change ranges are known.
        notifyDataSetChanged();
    }

    public final void loadImage(ImageView draweeView, String url) {
        // random placeholder drawable used while loading and on error
        Drawable drawable = PlaceholderDrawables.drawables[random.nextInt(7)];
        ImageOptions options = ImageOptions.builder().placeholder(drawable).error(drawable).centerCrop().build();
        ImageLoader.INSTANCE.loadImage(draweeView, url, options);
    }

}
