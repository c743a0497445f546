/*
 * Binds the item_picture_slip_item layout, a FrameLayout root with content, layer and subscript
 * images, a subscript container, and two text views. The inflate overloads create the tree and
 * pass its root to bind, which resolves each child by id. itemPictureLayout is not looked up: it
 * is the root itself cast to FrameLayout, so it and rootView point at the same view. bind either
 * returns a complete binding or throws with the name of the first missing id.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class ItemPictureSlipItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final ImageView ivLayer;

    @NonNull
    public final ImageView ivSubscript;

    /**
     * Same object as rootView, exposed under the name the layout's root carries.
     */
    @NonNull
    public final FrameLayout itemPictureLayout;

    @NonNull
    public final RelativeLayout rlSubscript;

    @NonNull
    public final TextView tvSubscript;

    @NonNull
    public final TextView tvTopicName;

    /**
     * Fields are set without validation; bind guarantees non-null values only when it builds the
     * instance.
     */
    public ItemPictureSlipItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivContent,
            @NonNull ImageView ivLayer, @NonNull ImageView ivSubscript,
            @NonNull FrameLayout itemPictureLayout, @NonNull RelativeLayout rlSubscript,
            @NonNull TextView tvSubscript, @NonNull TextView tvTopicName) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.ivLayer = ivLayer;
        this.ivSubscript = ivSubscript;
        this.itemPictureLayout = itemPictureLayout;
        this.rlSubscript = rlSubscript;
        this.tvSubscript = tvSubscript;
        this.tvTopicName = tvTopicName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPictureSlipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPictureSlipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the root instead of parent depends on this false argument; attaching happens
        // only through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_picture_slip_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPictureSlipItemBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // id records the view being searched for, so a break reports the first one missing in this
        // sequence.
        missingId: {
            id = R.id.iv_content;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.iv_layer;
            ImageView ivLayer = ViewBindings.findChildViewById(rootView, id);
            if (ivLayer == null) {
                break missingId;
            }

            id = R.id.iv_subscript;
            ImageView ivSubscript = ViewBindings.findChildViewById(rootView, id);
            if (ivSubscript == null) {
                break missingId;
            }

            // The root is taken directly because findChildViewById searches only beneath rootView
            // and would not find the root's own id. A root that is not a FrameLayout throws
            // ClassCastException here, after the first three lookups have succeeded.
            FrameLayout itemPictureLayout = (FrameLayout) rootView;

            id = R.id.rl_subscript;
            RelativeLayout rlSubscript = ViewBindings.findChildViewById(rootView, id);
            if (rlSubscript == null) {
                break missingId;
            }

            id = R.id.tv_subscript;
            TextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscript == null) {
                break missingId;
            }

            id = R.id.tv_topic_name;
            TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicName == null) {
                break missingId;
            }

            return new ItemPictureSlipItemBinding((FrameLayout) rootView, ivContent, ivLayer,
                    ivSubscript, itemPictureLayout, rlSubscript, tvSubscript, tvTopicName);
        }
        // Resolves the numeric id to its package-qualified resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
