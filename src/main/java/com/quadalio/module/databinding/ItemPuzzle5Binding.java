/*
 * Binds item_puzzle_5: under a ConstraintLayout root it holds five AspectRatioImageView children,
 * two LinearLayouts and a TextView. inflate creates the layout and passes its root to bind. bind
 * looks up the eight children in a fixed order, the five images by index first, then ll_1, ll_2
 * and tv_img_num. It returns a binding only when every lookup succeeds; at the first miss it
 * throws NullPointerException naming that id, so one missing view hides any others that are also
 * missing.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.AspectRatioImageView;

public final class ItemPuzzle5Binding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    public final ConstraintLayout root;


    /**
     * imageView0 through imageView4 come from R.id.imageView_0 through R.id.imageView_4, in index
     * order.
     */
    @NonNull
    public final AspectRatioImageView imageView0;


    @NonNull
    public final AspectRatioImageView imageView1;


    @NonNull
    public final AspectRatioImageView imageView2;


    @NonNull
    public final AspectRatioImageView imageView3;


    @NonNull
    public final AspectRatioImageView imageView4;


    /**
     * Bound from R.id.ll_1; the field name expands the id.
     */
    @NonNull
    public final LinearLayout linearLayout1;


    /**
     * Bound from R.id.ll_2.
     */
    @NonNull
    public final LinearLayout linearLayout2;


    /**
     * Bound from R.id.tv_img_num, the last lookup in bind.
     */
    @NonNull
    public final TextView tvImgNum;


    /**
     * Assigns all nine references without checks; bind is what guarantees that none of them is
     * null.
     */
    public ItemPuzzle5Binding(@NonNull final ConstraintLayout root,
                               @NonNull final AspectRatioImageView imageView0,
                               @NonNull final AspectRatioImageView imageView1,
                               @NonNull final AspectRatioImageView imageView2,
                               @NonNull final AspectRatioImageView imageView3,
                               @NonNull final AspectRatioImageView imageView4, @NonNull final LinearLayout linearLayout1,
                               @NonNull final LinearLayout linearLayout2, @NonNull final TextView tvImgNum) {
        this.root = root;
        this.imageView0 = imageView0;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.tvImgNum = tvImgNum;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }


    /**
     * No parent, so the inflated root gets no parent layout params and is returned unattached.
     */
    @NonNull
    public static ItemPuzzle5Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * With false, the inflater returns the layout's root instead of parent, which bind requires.
     * parent is only used for addView when attachToParent is true, and it must then be non-null.
     */
    @NonNull
    public static ItemPuzzle5Binding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_puzzle_5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPuzzle5Binding bind(@NonNull final View rootView) {
        int id;
        // Each lookup first assigns id, so a break leaves id holding the id that failed. Example:
        // if all five images and ll_1 are present but ll_2 is absent, the break at the ll_2 check
        // leaves id as R.id.ll_2, and tv_img_num is never searched.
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

            id = R.id.imageView_4;
            final AspectRatioImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.ll_1;
            final LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            final LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.tv_img_num;
            final TextView tvImgNum = ViewBindings.findChildViewById(rootView, id);
            if (tvImgNum == null) {
                break missingId;
            }

            // Runs only when all eight lookups succeeded. The cast requires the top element of
            // item_puzzle_5 to be a ConstraintLayout, or ClassCastException is thrown.
            return new ItemPuzzle5Binding((ConstraintLayout) rootView, imageView0, imageView1,
                    imageView2, imageView3, imageView4, linearLayout1, linearLayout2, tvImgNum);
        }
        // Reached only through a break. getResourceName turns the saved id into a readable name
        // for the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
