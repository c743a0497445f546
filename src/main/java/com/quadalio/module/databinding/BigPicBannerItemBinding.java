/*
 * Binds the big_pic_banner_item layout, whose root is a RelativeLayout, to typed fields for its
 * three required children. The inflate overloads build the tree and pass it to bind. bind resolves
 * simpleDraweeView, tv_number and tv_title in that order, then builds the binding around the cast
 * root. Any absent child ends bind with an exception naming the first missing id.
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

public final class BigPicBannerItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RImageView simpleDraweeView;

    /**
     * Absent from the classic variant; this layout must provide tv_number or bind fails.
     */
    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns the four references unchecked; bind supplies only non-null ones.
     */
    public BigPicBannerItemBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RImageView simpleDraweeView, @NonNull TextView tvNumber,
            @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.simpleDraweeView = simpleDraweeView;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BigPicBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BigPicBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attaching is done separately below so that
        // bind gets the layout root.
        View root = inflater.inflate(R.layout.big_pic_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BigPicBannerItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report the id that was not found.
        int id;
        // The first lookup that returns null leaves its id in id; a missing simpleDraweeView is
        // reported before a missing tv_title.
        missingId: {
            id = R.id.simpleDraweeView;
            RImageView simpleDraweeView = ViewBindings.findChildViewById(rootView, id);
            if (simpleDraweeView == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Assumes a RelativeLayout root; any other root class throws ClassCastException.
            return new BigPicBannerItemBinding((RelativeLayout) rootView, simpleDraweeView, tvNumber,
                    tvTitle);
        }
        // The resource name, not the raw integer, goes into the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
