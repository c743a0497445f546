/*
 * Stacks two children in a frame: a full-size image loaded as a circle, and a horizontal row of
 * small round badge pictures pinned to the bottom-right corner. loadAvatar fills both, and the
 * other methods swap the avatar picture or hide or empty the badge row.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quadalio.module.R;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

/**
 * A round avatar with the user's badge icons laid over its lower right corner.
 */
public class LayerIconsAvatar extends FrameLayout {

    private final ImageView avatarView;

    private final LinearLayout badgesView;

    public LayerIconsAvatar(Context context) {
        this(context, null);
    }

    public LayerIconsAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatarView = new ImageView(context);
        addView(avatarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        badgesView = new LinearLayout(context);
        // Added after the avatar so the badges draw on top of it.
        addView(badgesView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
    }

    public void loadAvatar(String avatar, List<String> badges) {
        // Concatenating with "" hands the loader a String even when avatar is null; the grey
        // colour shows while loading and on error.
        ImageLoader.INSTANCE.loadImage(avatarView, "" + avatar, ImageOptions.builder()
                .placeholder(R.color.color_f2f2f2).error(R.color.color_f2f2f2).circle(true).build());
        // Old badges are removed first, so binding again does not pile them up; a null list leaves
        // no badges.
        badgesView.removeAllViews();
        if (badges == null) {
            return;
        }
        // Each badge is a 14dp square, placed in list order from the row's start.
        int size = DensityUtils.dp2px(getContext(), 14);
        for (String badge : badges) {
            ImageView badgeView = new ImageView(getContext());
            badgesView.addView(badgeView, new LinearLayout.LayoutParams(size, size));
            ImageLoader.INSTANCE.loadImage(badgeView, "" + badge, ImageOptions.builder().circle(true).build());
        }
    }

    /** A picture of the app's own (e.g. the signed-out placeholder) as the avatar. */
    public void setUserAvatar(int resId) {
        ImageLoader.INSTANCE.loadResource(avatarView, resId, ImageOptions.builder().circle(true).build());
    }

    public void setIconsVisible(boolean visible) {
        badgesView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void clearIcons() {
        badgesView.removeAllViews();
    }
}
