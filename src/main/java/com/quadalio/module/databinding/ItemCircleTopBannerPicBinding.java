/*
 * Binds the item_circle_top_banner_pic layout, whose RelativeLayout root holds a single required
 * ImageView. inflate builds the layout and hands the root to bind, which finds the image by id and
 * either wraps both views or throws naming the missing id.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class ItemCircleTopBannerPicBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Stores the views without checks; bind is the path that guarantees image is non-null.
     */
    public ItemCircleTopBannerPicBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCircleTopBannerPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the root itself only when attachToParent is
     * true, which requires parent to be non-null.
     */
    @NonNull
    public static ItemCircleTopBannerPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_circle_top_banner_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCircleTopBannerPicBinding bind(@NonNull View rootView) {
        // On a missing view, id still holds the failed lookup for the error message.
        int id;
        missingId: {
            // The only required child, so a layout without this id always fails bind.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ItemCircleTopBannerPicBinding((RelativeLayout) rootView, image);
        }
        // Reached only when image was not found, so the message always names R.id.image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
