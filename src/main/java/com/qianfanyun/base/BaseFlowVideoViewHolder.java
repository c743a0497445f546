package com.qianfanyun.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.home.InfoFlowEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

/**
 * Holder of the banner card: a big picture under the title; when the article is a video (play button set)
 * tapping the play button plays it in place, and the video stops when the row leaves the window or is
 * recycled.
 */
public class BaseFlowVideoViewHolder extends BaseView {

    private InfoFlowListEntity entity;

    public BaseFlowVideoViewHolder(View itemView) {
        super(itemView);
    }

    public void setEntity(InfoFlowListEntity entity) {
        this.entity = entity;
    }

    public void bindDataBanner(Context context, boolean isViewed, InfoFlowListEntity entity, ImageClickListener listener) {
        bindDataNoImage(context, isViewed, entity, listener);
        release();
        ImageView image = getView(R.id.riv_image);
        final InfoFlowEntity.AttacheEntity attach = entity.getAttaches() == null || entity.getAttaches().isEmpty()
                ? null : entity.getAttaches().get(0);
        if (attach != null) {
            ImageLoader.INSTANCE.loadImage(image, "" + attach.getUrl(),
                    ImageOptions.builder().placeholder(R.color.color_f2f2f2).error(R.color.color_f2f2f2).centerCrop().build());
        }
        boolean isVideo = entity.getPlay_button() == 1 && attach != null && attach.getVideo_url() != null;
        setVisible(R.id.imv_play, isVideo);
        getView(R.id.imv_play).setOnClickListener(isVideo ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoView video = getView(R.id.video_view);
                setVisible(R.id.imv_play, false);
                video.setVisibility(View.VISIBLE);
                video.setVideoPath(attach.getVideo_url());
                video.start();
            }
        } : null);
    }

    /** The row left the window: its video stops. */
    public void onDetached() {
        release();
    }

    /** Stops the video and shows the picture and play button again. */
    public void release() {
        VideoView video = getView(R.id.video_view);
        video.stopPlayback();
        video.setVisibility(View.GONE);
        setVisible(R.id.imv_play, entity != null && entity.getPlay_button() == 1);
    }
}
