/*
 * Binds the big_pic_banner_item_classic layout, whose root is a RelativeLayout, exposing its image
 * and title children as typed fields. inflate builds the tree and passes it to bind. bind requires
 * both children, casts the root and calls the constructor. A missing child makes bind throw with
 * that child's resource name.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class BigPicBannerItemClassicBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RImageView simpleDraweeView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the references as passed, with no null checks of its own.
     */
    public BigPicBannerItemClassicBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RImageView simpleDraweeView, @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.simpleDraweeView = simpleDraweeView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BigPicBannerItemClassicBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view detached with no parent-derived layout params; the caller attaches
        // getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BigPicBannerItemClassicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind always gets the layout's own root; addView below
        // attaches only when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.big_pic_banner_item_classic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BigPicBannerItemClassicBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report the id that was not found.
        int id;
        // Two ids are checked in order; if both are absent, simpleDraweeView is the one named.
        missingId: {
            id = R.id.simpleDraweeView;
            RImageView simpleDraweeView = ViewBindings.findChildViewById(rootView, id);
            if (simpleDraweeView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout.
            return new BigPicBannerItemClassicBinding((RelativeLayout) rootView, simpleDraweeView,
                    tvTitle);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
