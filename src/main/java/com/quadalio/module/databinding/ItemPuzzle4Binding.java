/*
 * Binds item_puzzle_4, a ConstraintLayout root with four AspectRatioImageView children whose ids
 * run from imageView_0 to imageView_3. Both inflate overloads end in bind, which resolves the
 * children in index order. bind returns an instance only if all four exist; otherwise it throws
 * NullPointerException carrying the resource name of the first id it could not find.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.AspectRatioImageView;

public final class ItemPuzzle4Binding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    public final ConstraintLayout root;


    /**
     * Each imageViewN field is bound from R.id.imageView_N, for N from 0 to 3.
     */
    @NonNull
    public final AspectRatioImageView imageView0;


    @NonNull
    public final AspectRatioImageView imageView1;


    @NonNull
    public final AspectRatioImageView imageView2;


    @NonNull
    public final AspectRatioImageView imageView3;


    /**
     * Copies the references without validation; only bind verifies that every view was found.
     */
    public ItemPuzzle4Binding(@NonNull final ConstraintLayout root,
                               @NonNull final AspectRatioImageView imageView0,
                               @NonNull final AspectRatioImageView imageView1,
                               @NonNull final AspectRatioImageView imageView2,
                               @NonNull final AspectRatioImageView imageView3) {
        this.root = root;
        this.imageView0 = imageView0;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }


    /**
     * Delegates with a null parent and no attaching, so the root has no layout params from a
     * parent.
     */
    @NonNull
    public static ItemPuzzle4Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * The inflater gets false so that it returns the layout root, which bind needs. addView runs
     * only when attachToParent is true, and in that case parent must be non-null.
     */
    @NonNull
    public static ItemPuzzle4Binding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_puzzle_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPuzzle4Binding bind(@NonNull final View rootView) {
        int id;
        // id is set before every lookup, so at a break it holds the failing id. If imageView_2 is
        // missing, id is R.id.imageView_2 and imageView_3 is never searched.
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

            id = R.id.imageView_2;
            final AspectRatioImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView_3;
            final AspectRatioImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast requires item_puzzle_4's top
            // element to be a ConstraintLayout; any other type throws ClassCastException.
            return new ItemPuzzle4Binding((ConstraintLayout) rootView, imageView0, imageView1,
                    imageView2, imageView3);
        }
        // Produces a message naming the missing view through its package:id/entry resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
