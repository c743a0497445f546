package com.qianfanyun.base.wedgit.YcNineImageLayout;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.qianfanyun.base.entity.AttachesEntity;
import com.quadalio.module.adapter.a_121.FreshYcImageview;
import com.quadalio.module.adapter.a_121.FreshYcNineGridView;

import java.util.List;

/**
 * The nine-picture grid of post details and dongtai items, on the feed's grid: pictures (setImages,
 * setData) or a video's cover in one fixed-ratio cell (setVideo). id identifies what is shown, so the
 * cells are laid out again only when it changes.
 */
public class YcNineGridView extends FreshYcNineGridView {

    public YcNineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImages(int id, List<AttachesEntity> images, FreshYcImageview.ItemClickListener listener) {
        setNineGridData(id, images, 0, listener);
    }

    public void setData(int id, List<AttachesEntity> images, FreshYcImageview.ItemClickListener listener) {
        setNineGridData(id, images, 0, listener);
    }

    /** The cover of the first of videos; fixedRatio gives it the fixed wide ratio, else its own. */
    public void setVideo(int id, boolean fixedRatio, List<AttachesEntity> videos, FreshYcImageview.ItemClickListener listener) {
        setNineGridData(id, videos.subList(0, Math.min(1, videos.size())), fixedRatio ? 1 : 0, listener);
    }

    /** Rounds the grid's corners by radius pixels. */
    public void setCorner(final int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
