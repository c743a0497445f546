/*
 * Holds typed references to the views of the item_picture_mix_left layout: a LinearLayout root, a
 * top view, and three numbered sets of container, subscript, image, title and description views.
 * Callers either inflate the layout with one of the inflate overloads or pass an existing root to
 * bind. Both paths end in bind, which looks up every required child by id and only then builds the
 * instance. The references are final and set once in the constructor, so a binding stays tied to
 * the one view tree it was built from. A missing child makes bind throw rather than return a
 * partly filled binding.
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

public final class ItemPictureMixLeftBinding implements ViewBinding {
    /**
     * Root of the bound layout and the value getRoot returns; it is the same object bind received,
     * cast to LinearLayout.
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

    public ItemPictureMixLeftBinding(@NonNull LinearLayout rootView,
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
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container and the view is left unattached for the caller to add later.
     */
    @NonNull
    public static ItemPictureMixLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPictureMixLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout's own root, which
        // bind needs; with true, LayoutInflater would return parent instead. parent is still
        // passed so the root gets layout params of the parent's type.
        View root = inflater.inflate(R.layout.item_picture_mix_left, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Succeeds only when all sixteen children are found. The root must also be a LinearLayout, or
     * the cast in the constructor call throws ClassCastException.
     */
    @NonNull
    public static ItemPictureMixLeftBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each step sets id before its search, so breaking out of this block leaves id holding the
        // first view that is missing in this order. For example, if tv_desc2 is absent, checking
        // stops there and the remaining ids are never searched.
        missingId: {
            id = R.id.cl_goods1;
            // findChildViewById searches beneath rootView rather than rootView itself and returns
            // null when nothing carries the id.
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

            // Reached only after every lookup succeeded. The arguments follow the constructor's
            // parameter order, and several neighbours share a type, so reordering either side can
            // silently swap views.
            return new ItemPictureMixLeftBinding((LinearLayout) rootView, clGoods1, clGoods2,
                    clGoods3, csSubscript11, csSubscript12, csSubscript13, smvImage1, smvImage2,
                    smvImage3, top, tvDesc1, tvDesc2, tvDesc3, tvTitle1, tvTitle2, tvTitle3);
        }
        // Converts the failing id to its full resource name, of the form package:id/entry, so the
        // message names the exact view, for example one ending in id/tv_desc2.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carries that name, and the caller receives no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
