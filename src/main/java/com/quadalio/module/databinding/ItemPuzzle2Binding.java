/*
 * Binds item_puzzle_2, a LinearLayout root holding two AspectRatioImageView children. bind
 * resolves both children and throws NullPointerException naming the first one that is missing.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.AspectRatioImageView;

public final class ItemPuzzle2Binding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    public final LinearLayout root;


    /**
     * The field names drop the underscore from the ids, so imageView_0 maps to imageView0 and
     * imageView_1 maps to imageView1.
     */
    @NonNull
    public final AspectRatioImageView imageView0;


    @NonNull
    public final AspectRatioImageView imageView1;


    public ItemPuzzle2Binding(@NonNull final LinearLayout root,
                               @NonNull final AspectRatioImageView imageView0,
                               @NonNull final AspectRatioImageView imageView1) {
        this.root = root;
        this.imageView0 = imageView0;
        this.imageView1 = imageView1;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }


    /**
     * This form has no parent, so the root gets no layout params from one and stays unattached
     * until a caller adds it.
     */
    @NonNull
    public static ItemPuzzle2Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * false keeps the returned view as the new root rather than parent. Attaching is done by hand
     * afterwards, which requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ItemPuzzle2Binding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_puzzle_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPuzzle2Binding bind(@NonNull final View rootView) {
        int id;
        // Lookups run imageView_0 and then imageView_1. If both are absent, only imageView_0 is
        // reported, because the first break ends the block.
        missingId:
        {
            id = R.id.imageView_0;
            final AspectRatioImageView imageView0 = ViewBindings.findChildViewById(rootView, id);
            if (imageView0 == null) {
                break missingId;
            }

            id = R.id.imageView_1;
            final AspectRatioImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            return new ItemPuzzle2Binding((LinearLayout) rootView, imageView0, imageView1);
        }
        // Reached only through a break. id still holds the lookup that failed, so getResourceName
        // names that view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
