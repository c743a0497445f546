/*
 * Binds item_renzheng_image, a ConstraintLayout root with a RecyclerView and a TextView. inflate
 * creates the layout and passes its root to bind. bind resolves rv_image and then tv_name, and
 * throws NullPointerException naming the first one missing.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class ItemRenzhengImageBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    public final ConstraintLayout root;


    /**
     * Bound from R.id.rv_image, which is looked up first.
     */
    @NonNull
    public final RecyclerView rvImage;


    /**
     * Bound from R.id.tv_name.
     */
    @NonNull
    public final TextView tvName;


    public ItemRenzhengImageBinding(@NonNull final ConstraintLayout root,
                                     @NonNull final RecyclerView rvImage, @NonNull final TextView tvName) {
        this.root = root;
        this.rvImage = rvImage;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }


    /**
     * No parent, so the root gets no layout params from one and is returned unattached.
     */
    @NonNull
    public static ItemRenzhengImageBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * Inflating with false returns the layout root rather than parent. parent must be non-null
     * whenever attachToParent is true.
     */
    @NonNull
    public static ItemRenzhengImageBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_renzheng_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRenzhengImageBinding bind(@NonNull final View rootView) {
        int id;
        // id is overwritten before each search, so after a break it holds the failed id. If
        // rv_image is absent, tv_name is not checked and rv_image is reported.
        missingId:
        {
            id = R.id.rv_image;
            final RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
            if (rvImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            final TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The cast requires a ConstraintLayout at the
            // top of item_renzheng_image.
            return new ItemRenzhengImageBinding((ConstraintLayout) rootView, rvImage, tvName);
        }
        // Only reached through a break, with id naming the view that was not found.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
