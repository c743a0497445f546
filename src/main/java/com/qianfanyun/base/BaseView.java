/*
 * Fills an info-flow article card by view id and keeps no fields of its own, so each call writes
 * straight into the card's views. bindDataNoImage sets the title row through setTitleInfo and the
 * bottom line through setBottomLeftInfo. bindDataOneImage and bindDataThreeImage call it first,
 * then load pictures through ImageLoader with a grey placeholder and error color and center crop.
 * updateTitleTextColor can also run alone.
 */
package com.qianfanyun.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.home.InfoFlowEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;

import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

/**
 * View holder of the info-flow cards: fills the article rows (title with
 * its tag and red-packet mark, the bottom line with description, views, time and close button, the
 * pictures). A read article's title is grey.
 */
public class BaseView extends BaseViewHolder {

    /** Told when a card's close button (or picture) is tapped. */
    public interface ImageClickListener {
        void onClick(View view);
    }

    /** Told when an action is taken on a card's item (e.g. an ad closed), with the item's id. */
    public interface ItemActionListener {
        void onItemAction(View view, int id);
    }

    public BaseView(View itemView) {
        super(itemView);
    }

    /**
     * The tag hides when tagText is null or empty. redpkg above 0 shows the red-packet mark, and 0
     * or less hides it. A tagColor that is not a valid color makes Color.parseColor throw
     * IllegalArgumentException.
     */
    public void setTitleInfo(Context context, String tagText, String tagColor, String title, int redpkg, boolean isViewed) {
        setText(R.id.tv_title, title);
        TextView tag = getView(R.id.tv_title_tag);
        if (TextUtils.isEmpty(tagText)) {
            tag.setVisibility(View.GONE);
        } else {
            tag.setVisibility(View.VISIBLE);
            tag.setText(tagText);
            // Any '#' is stripped and one put back, so "ff6600" and "#ff6600" both give #ff6600.
            // An empty tagColor falls back to red.
            tag.setTextColor(TextUtils.isEmpty(tagColor) ? Color.RED : Color.parseColor("#" + tagColor.replace("#", "")));
        }
        setVisible(R.id.imv_redpkg, redpkg > 0);
        updateTitleTextColor(context, isViewed);
    }

    /**
     * Called at the end of setTitleInfo, and callable alone once the article is opened, to grey
     * its title in place without rebinding.
     */
    public void updateTitleTextColor(Context context, boolean isViewed) {
        ((TextView) getView(R.id.tv_title)).setTextColor(Color.parseColor(isViewed ? "#999999" : "#292929"));
    }

    /** The bottom line of an article card; style says which card asks (1: left picture). */
    public void setBottomLeftInfo(Context context, InfoFlowListEntity entity, final ImageClickListener listener, int style) {
        setText(R.id.tv_desc, entity.getDesc_tag_text());
        setText(R.id.tv_view_num, entity.getView_num());
        setText(R.id.tv_time, entity.getTime());
        // View count and time each hide when null or empty; the description has no such check.
        setVisible(R.id.tv_view_num, !TextUtils.isEmpty(entity.getView_num()));
        setVisible(R.id.tv_time, !TextUtils.isEmpty(entity.getTime()));
        // A new click listener is set on every bind, so a recycled card reports to the current
        // item's listener. With a null listener the tap does nothing.
        getView(R.id.imv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * imgNum 1 hides the count badge and 2 or more shows it, e.g. 5 as "5图". isVideo 1 shows the
     * play mark; any other value hides it.
     */
    public void setOneImageData(String imageDesc, List<InfoFlowEntity.AttacheEntity> attaches, int imgNum, int isVideo) {
        ImageView image = getView(R.id.riv_image);
        image.setContentDescription(imageDesc);
        setVisible(R.id.imv_play, isVideo == 1);
        setVisible(R.id.tv_image_num, imgNum >= 2);
        setText(R.id.tv_image_num, imgNum + "图");
        // With null or no attachments the loader is still called, with an empty url, rather than
        // skipped.
        if (attaches != null && attaches.size() > 0) {
            // Joining with "" turns a null url into the text "null".
            ImageLoader.INSTANCE.loadImage(image, "" + attaches.get(0).getUrl(),
                    ImageOptions.builder().placeholder(R.color.color_f2f2f2).error(R.color.color_f2f2f2).centerCrop().build());
        } else {
            ImageLoader.INSTANCE.loadImage(image, "",
                    ImageOptions.builder().placeholder(R.color.color_f2f2f2).error(R.color.color_f2f2f2).centerCrop().build());
        }
    }

    public void bindDataNoImage(Context context, boolean isViewed, InfoFlowListEntity entity, ImageClickListener listener) {
        setTitleInfo(context, entity.getTitle_tag_text(), entity.getTitle_tag_color(), entity.getTitle(), entity.getRedpkg(), isViewed);
        setBottomLeftInfo(context, entity, listener, 0);
    }

    public void bindDataOneImage(Context context, boolean isViewed, InfoFlowListEntity entity, ImageClickListener listener) {
        bindDataNoImage(context, isViewed, entity, listener);
        // The title doubles as the picture's content description, and play_button is the video
        // flag.
        setOneImageData(entity.getTitle(), entity.getAttaches(), entity.getAttach_num(), entity.getPlay_button());
    }

    public void bindDataThreeImage(Context context, boolean isViewed, InfoFlowListEntity entity, ImageClickListener listener) {
        bindDataNoImage(context, isViewed, entity, listener);
        // Attachment i goes to ids[i]; attachments past the third get no view.
        int[] ids = {R.id.image_first, R.id.image_second, R.id.image_third};
        List<InfoFlowEntity.AttacheEntity> attaches = entity.getAttaches();
        for (int i = 0; i < ids.length; i++) {
            ImageView image = getView(ids[i]);
            if (attaches != null && i < attaches.size()) {
                image.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadImage(image, "" + attaches.get(i).getUrl(),
                        ImageOptions.builder().placeholder(R.color.color_f2f2f2).error(R.color.color_f2f2f2).centerCrop().build());
            } else {
                // INVISIBLE keeps the slot's space in the layout, unlike GONE. For example, with
                // two attachments the first two slots fill and only the third is blank.
                image.setVisibility(View.INVISIBLE);
            }
        }
        // Unlike the one-picture card, the badge shows only above three: attach_num 7 shows "7图",
        // while 3 hides it.
        setVisible(R.id.tv_image_num, entity.getAttach_num() > 3);
        setText(R.id.tv_image_num, entity.getAttach_num() + "图");
    }
}
