/*
 * Gives typed access to the item_picture_mix_right layout, with the same seventeen fields, lookup
 * order and failure handling as ItemPictureMixLeftBinding. Only the layout resource passed to the
 * inflater differs. The inflate overloads create the view tree, and bind resolves each child by
 * id, either returning a full binding or throwing with the id of the first missing view. Every
 * field is final, so a binding always refers to the tree it was bound from.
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
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.wedgit.AspectRatioImageView;
import com.qianfanyun.base.wedgit.CustomSubscript;

public final class ItemPictureMixRightBinding implements ViewBinding {
    /**
     * The LinearLayout root that getRoot returns; it is the view handed to bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clGoods1;

    @NonNull
    public final ConstraintLayout clGoods2;

    @NonNull
    public final ConstraintLayout clGoods3;

    @NonNull
    public final CustomSubscript csSubscript11;

    @NonNull
    public final CustomSubscript csSubscript12;

    @NonNull
    public final CustomSubscript csSubscript13;

    @NonNull
    public final AspectRatioImageView smvImage1;

    @NonNull
    public final AspectRatioImageView smvImage2;

    @NonNull
    public final AspectRatioImageView smvImage3;

    @NonNull
    public final ClassicModuleTopView top;

    @NonNull
    public final TextView tvDesc1;

    @NonNull
    public final TextView tvDesc2;

    @NonNull
    public final TextView tvDesc3;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    /**
     * Assigns the fields without null checks, so every argument must be a live view from the same
     * tree for the binding to be consistent.
     */
    public ItemPictureMixRightBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clGoods1, @NonNull ConstraintLayout clGoods2,
            @NonNull ConstraintLayout clGoods3, @NonNull CustomSubscript csSubscript11,
            @NonNull CustomSubscript csSubscript12, @NonNull CustomSubscript csSubscript13,
            @NonNull AspectRatioImageView smvImage1, @NonNull AspectRatioImageView smvImage2,
            @NonNull AspectRatioImageView smvImage3, @NonNull ClassicModuleTopView top,
            @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
            @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
        this.rootView = rootView;
        this.clGoods1 = clGoods1;
        this.clGoods2 = clGoods2;
        this.clGoods3 = clGoods3;
        this.csSubscript11 = csSubscript11;
        this.csSubscript12 = csSubscript12;
        this.csSubscript13 = csSubscript13;
        this.smvImage1 = smvImage1;
        this.smvImage2 = smvImage2;
        this.smvImage3 = smvImage3;
        this.top = top;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with parent null and attachToParent false, so the view is
     * not added anywhere and its root layout_ attributes go unused.
     */
    @NonNull
    public static ItemPictureMixRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPictureMixRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflated root as the return value; attaching afterwards
        // with addView gives the same end result as attaching during inflation while still handing
        // bind the layout's root.
        View root = inflater.inflate(R.layout.item_picture_mix_right, parent, false);
        // A true flag with a null parent fails on addView, so parent is required whenever
        // attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree, such as one reused by a list adapter, as long as its
     * root is a LinearLayout containing every required id.
     */
    @NonNull
    public static ItemPictureMixRightBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Breaking out skips the return and falls through to the error path, with id still set to
        // the view that was just searched for.
        missingId: {
            // The order of these lookups decides which id is reported when several are missing: if
            // both cl_goods2 and tv_title3 are absent, cl_goods2 is named.
            id = R.id.cl_goods1;
            ConstraintLayout clGoods1 = ViewBindings.findChildViewById(rootView, id);
            if (clGoods1 == null) {
                break missingId;
            }

            id = R.id.cl_goods2;
            ConstraintLayout clGoods2 = ViewBindings.findChildViewById(rootView, id);
            if (clGoods2 == null) {
                break missingId;
            }

            id = R.id.cl_goods3;
            ConstraintLayout clGoods3 = ViewBindings.findChildViewById(rootView, id);
            if (clGoods3 == null) {
                break missingId;
            }

            id = R.id.cs_subscript11;
            CustomSubscript csSubscript11 = ViewBindings.findChildViewById(rootView, id);
            if (csSubscript11 == null) {
                break missingId;
            }

            id = R.id.cs_subscript12;
            CustomSubscript csSubscript12 = ViewBindings.findChildViewById(rootView, id);
            if (csSubscript12 == null) {
                break missingId;
            }

            id = R.id.cs_subscript13;
            CustomSubscript csSubscript13 = ViewBindings.findChildViewById(rootView, id);
            if (csSubscript13 == null) {
                break missingId;
            }

            id = R.id.smv_image1;
            AspectRatioImageView smvImage1 = ViewBindings.findChildViewById(rootView, id);
            if (smvImage1 == null) {
                break missingId;
            }

            id = R.id.smv_image2;
            AspectRatioImageView smvImage2 = ViewBindings.findChildViewById(rootView, id);
            if (smvImage2 == null) {
                break missingId;
            }

            id = R.id.smv_image3;
            AspectRatioImageView smvImage3 = ViewBindings.findChildViewById(rootView, id);
            if (smvImage3 == null) {
                break missingId;
            }

            id = R.id.top;
            ClassicModuleTopView top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv_desc1;
            TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_desc2;
            TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_desc3;
            TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc3 == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title3;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            // All lookups passed, so every argument here is non-null.
            return new ItemPictureMixRightBinding((LinearLayout) rootView, clGoods1, clGoods2,
                    clGoods3, csSubscript11, csSubscript12, csSubscript13, smvImage1, smvImage2,
                    smvImage3, top, tvDesc1, tvDesc2, tvDesc3, tvTitle1, tvTitle2, tvTitle3);
        }
        // getResourceName gives the package-qualified name of the missing id, which makes the
        // message readable without mapping numbers back to names.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned; the exception is the only result when a view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
