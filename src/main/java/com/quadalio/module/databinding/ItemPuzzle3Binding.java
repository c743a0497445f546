/*
 * Binds item_puzzle_3, whose ConstraintLayout root holds three AspectRatioImageView children found
 * by ids imageView_0 through imageView_2. inflate builds the layout and passes its root to bind.
 * bind checks each child in index order and throws NullPointerException naming the first absent
 * id.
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

public final class ItemPuzzle3Binding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    public final ConstraintLayout root;


    /**
     * The image fields follow the id index: imageView_0 goes to imageView0, imageView_1 to
     * imageView1, imageView_2 to imageView2. Moving the views within the layout does not change
     * which field receives which view.
     */
    @NonNull
    public final AspectRatioImageView imageView0;


    @NonNull
    public final AspectRatioImageView imageView1;


    @NonNull
    public final AspectRatioImageView imageView2;


    /**
     * Performs no checks of its own, so a caller that skips bind can pass any views.
     */
    public ItemPuzzle3Binding(@NonNull final ConstraintLayout root,
                               @NonNull final AspectRatioImageView imageView0,
                               @NonNull final AspectRatioImageView imageView1,
                               @NonNull final AspectRatioImageView imageView2) {
        this.root = root;
        this.imageView0 = imageView0;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }


    /**
     * This form has no parent, so the root receives no parent layout params and is returned
     * unattached.
     */
    @NonNull
    public static ItemPuzzle3Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * Inflating with false returns the new root rather than parent. parent must be non-null
     * whenever attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static ItemPuzzle3Binding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_puzzle_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPuzzle3Binding bind(@NonNull final View rootView) {
        int id;
        // Worked case: with imageView_0 and imageView_1 present and imageView_2 missing, id ends
        // as R.id.imageView_2, the break skips the constructor, and the message names imageView_2.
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

            // The cast requires a ConstraintLayout at the top of item_puzzle_3; any other root
            // type throws ClassCastException.
            return new ItemPuzzle3Binding((ConstraintLayout) rootView, imageView0, imageView1,
                    imageView2);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
