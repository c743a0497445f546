/*
 * Renders one topic card in a ranked topic list. The adapter wraps a single InfoFlowTopicEntity,
 * reports one linear item of view type 117 and inflates item_pai_topic_rank. bindData fills the
 * title and description and loads the banner with a randomly chosen color as both placeholder and
 * error image. It makes the card open the topic's direct link and shows a numbered medal badge
 * only for offsets 1 to 3.
 */
package com.quadalio.module.adapter.a_117;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.Random;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import router.RouterUtil;

public class InfoFlowTopicRankAdapter extends QfModuleAdapter<InfoFlowTopicEntity, BaseView> {
    public Context context;
    public InfoFlowTopicEntity topic;
    /**
     * Color resource ids that bindData indexes with the random value s for the banner's
     * placeholder and error image.
     */
    public final static int[] rankColors = {R.color.color_1, R.color.color_2, R.color.color_3, R.color.color_4,
            R.color.color_5, R.color.color_6, R.color.color_7, R.color.color_8};

    public InfoFlowTopicRankAdapter(Context context, InfoFlowTopicEntity topic) {
        this.context = context;
        this.topic = topic;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 117;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowTopicEntity getEntity() {
        return topic;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_pai_topic_rank, parent, false);
        return new BaseView(itemView);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        holder.setText(R.id.tv_name, topic.getTitle());
        holder.setText(R.id.tv_description, topic.getDesc());

        ImageView simpleDraweeView = holder.getView(R.id.simpleDraweeView);
        //随机背景颜色
        Random random = new Random();
        // nextInt(7) returns an index from 0 to 6. For example, s = 2 selects color_3 for both
        // placeholder and error.
        int s = random.nextInt(7);
        // Appending an empty string to the banner always passes a String, so a null banner becomes
        // the text "null".
        ImageLoader.INSTANCE.loadImage(
                simpleDraweeView,
                topic.getBanner() + "",
                ImageOptions.builder()
                        .placeholder(rankColors[s])
                        .centerCrop()
                        .error(rankColors[s])
                        .build()
        );
        holder.getView(R.id.rel_item_topic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //按话题的跳转地址打开页面
                RouterUtil.jump(context, topic.getDirect(), false);
            }
        });

        TextView textView = holder.getView(R.id.imv_rank);
        // Visibility is set on every bind because a recycled holder may still show a badge from an
        // earlier row. Offsets 1, 2 and 3 show it, and every other value, including 0, hides it.
        switch (offsetTotal) {
            case 1:
            case 2:
            case 3:
                textView.setVisibility(View.VISIBLE);
                break;
            default:
                textView.setVisibility(View.GONE);
                break;
        }
        // Sets the digit and medal background for offsets 1 to 3. Other offsets skip this switch
        // and keep stale text, which stays hidden because the first switch set GONE.
        switch (offsetTotal) {
            case 1:
                textView.setText("1");
                textView.setBackgroundResource(R.mipmap.ic_topic_rank1);
                break;
            case 2:
                textView.setText("2");
                textView.setBackgroundResource(R.mipmap.ic_topic_rank2);
                break;
            case 3:
                textView.setText("3");
                textView.setBackgroundResource(R.mipmap.ic_topic_rank3);
                break;
        }
    }
}
