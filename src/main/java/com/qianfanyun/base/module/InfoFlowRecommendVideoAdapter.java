/*
 * The whole module is one row: getItemCount is 1 and the view type is 220. That row's BaseView
 * holds the module head and a LinearLayout, which bindData fills by inflating one child view per
 * video. Each bind rebuilds the head config and every video row from the entity. A tap on a row
 * first reports the click and then routes to the video's link.
 */
package com.qianfanyun.base.module;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowRecomendVideoEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;

import imageloader.ImageLoader;
import imageloader.ImageOptions;
import listener.NoDoubleClickListener;
import moduleconfig.ModuleConfig;
import router.RouterUtil;

/**
 * Recommended videos (220): the module head, then one row per video (cover with a play mark, title,
 * author and plays); a row opens its video's link.
 */
public class InfoFlowRecommendVideoAdapter extends QfModuleAdapter<InfoFlowRecomendVideoEntity, BaseView> {

    private final Context context;
    private final InfoFlowRecomendVideoEntity entity;

    public InfoFlowRecommendVideoAdapter(Context context, InfoFlowRecomendVideoEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single-column vlayout helper, which fits this module's one full-width row.
        return new LinearLayoutHelper();
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseView(LayoutInflater.from(context).inflate(R.layout.item_info_flow_recommend_video, parent, false));
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        ClassicModuleTopView topView = holder.getView(R.id.top);
        topView.setConfig(new ModuleConfig.ModuleConfigBuilder().title(entity.getTitle()).showTitle(entity.getShow_title())
                .descStatus(entity.getDesc_status()).descContent(entity.getDesc_content()).descDirect(entity.getDirect()).build());
        LinearLayout videos = holder.getView(R.id.ll_videos);
        // The holder can be bound again, for example on recycling or refresh. Clearing the layout
        // first stops the rows of an earlier bind from staying on top of the new ones.
        videos.removeAllViews();
        // With no items the head is still configured and shown, just with no video rows under it.
        if (entity.getItems() == null) {
            return;
        }
        for (InfoFlowRecomendVideoEntity.ItemsBean item : entity.getItems()) {
            View row = LayoutInflater.from(context).inflate(R.layout.item_info_flow_recommend_video_item, videos, false);
            // The cover gets 4-corner rounding and a centre crop, with a grey colour while loading
            // and on error. The next two lines set the title and the "author · plays" text; for
            // example, author x with 12 plays reads "x · 12次播放".
            ImageLoader.INSTANCE.loadImage((ImageView) row.findViewById(R.id.iv_cover), item.getCover(),
                    ImageOptions.builder().placeholder(R.color.color_ddddddd).error(R.color.color_ddddddd).roundCorner(4).centerCrop().build());
            ((TextView) row.findViewById(R.id.tv_title)).setText(item.getTitle());
            ((TextView) row.findViewById(R.id.tv_author)).setText(item.getAuthor() + " · " + item.getPlay_num() + "次播放");
            // Every video sits in the one feed row, so all of them report the same offsetTotal.
            // The item id passed as the last argument is what tells the videos apart in the click
            // report.
            row.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    ModuleStatHelper.reportClick(220, 0, offsetTotal, item.getId());
                    RouterUtil.jump(context, item.getDirect(), false);
                }
            });
            videos.addView(row);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The same 220 is used for the click report. Through getModuleType, which reads
        // getItemViewType(0), it is also this module's type.
        return 220;
    }

    @Override
    public int getItemCount() {
        // Always a single row, however many videos there are; the videos are child views, not feed
        // rows.
        return 1;
    }

    @Override
    public InfoFlowRecomendVideoEntity getEntity() {
        // The base class passes this to onExposure the first time the row is attached.
        return entity;
    }
}
