/*
 * Binds the item_puzzle_1 layout. inflate creates the layout, and bind resolves an
 * AspectRatioImageView and an ImageView under a RelativeLayout root, throwing NullPointerException
 * with the resource name of the first id it cannot find.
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
import com.qianfanyun.base.wedgit.AspectRatioImageView;

public final class ItemPuzzle1Binding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    public final RelativeLayout root;


    /**
     * Bound from R.id.imageView and looked up first, so it is the one named when both views are
     * absent.
     */
    @NonNull
    public final AspectRatioImageView imageView;


    /**
     * Bound from R.id.imv_play.
     */
    @NonNull
    public final ImageView imvPlay;


    public ItemPuzzle1Binding(@NonNull final RelativeLayout root,
                               @NonNull final AspectRatioImageView imageView,
                               @NonNull final ImageView imvPlay) {
        this.root = root;
        this.imageView = imageView;
        this.imvPlay = imvPlay;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }


    @NonNull
    public static ItemPuzzle1Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * Passes parent only so the root gets layout params, then attaches by hand, because inflating
     * with true would return parent instead of the new root. parent must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static ItemPuzzle1Binding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_puzzle_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPuzzle1Binding bind(@NonNull final View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it names the view that failed.
        // With imageView present and imv_play absent, the throw reports imv_play.
        missingId:
        {
            id = R.id.imageView;
            final AspectRatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imv_play;
            final ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
            if (imvPlay == null) {
                break missingId;
            }

            // The cast requires item_puzzle_1 to have a RelativeLayout at its top; any other root
            // type throws ClassCastException.
            return new ItemPuzzle1Binding((RelativeLayout) rootView, imageView, imvPlay);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
