/*
 * Binds the views of the banner_101_item layout into one object, so callers reach each child
 * through a typed field instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind finds the eight required children by id and passes them, with the
 * root cast to RRelativeLayout, to the constructor. bind can also be called alone on a tree
 * inflated elsewhere. If any child is missing, bind throws, so every binding it returns has all
 * fields filled.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class Banner101ItemBinding implements ViewBinding {
    @NonNull
    public final RRelativeLayout rootLayout;

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final ImageView iconGifSpecial;

    @NonNull
    public final ImageView imageCloseAd;

    @NonNull
    public final RTextView imvAd;

    @NonNull
    public final RelativeLayout rlTitleBg;

    @NonNull
    public final TextView tvAdTitle;

    @NonNull
    public final TextView tvZhishi;

    @NonNull
    public final View vZheZhao;

    /**
     * Stores the references as given without checking them; only the path through bind guarantees
     * that none is null.
     */
    public Banner101ItemBinding(@NonNull RRelativeLayout rootLayout, @NonNull ImageView adImage,
            @NonNull ImageView iconGifSpecial, @NonNull ImageView imageCloseAd,
            @NonNull RTextView imvAd, @NonNull RelativeLayout rlTitleBg,
            @NonNull TextView tvAdTitle, @NonNull TextView tvZhishi, @NonNull View vZheZhao) {
        this.rootLayout = rootLayout;
        this.adImage = adImage;
        this.iconGifSpecial = iconGifSpecial;
        this.imageCloseAd = imageCloseAd;
        this.imvAd = imvAd;
        this.rlTitleBg = rlTitleBg;
        this.tvAdTitle = tvAdTitle;
        this.tvZhishi = tvZhishi;
        this.vZheZhao = vZheZhao;
    }

    /**
     * Returns the same root that bind received, typed as RRelativeLayout through a covariant
     * override of ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public RRelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static Banner101ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // returned root has none until it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Banner101ItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // always left false here and done by addView below, so the view is attached at most once.
        View root = inflater.inflate(R.layout.banner_101_item, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Banner101ItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report the id that was not found.
        int id;
        // Each lookup first stores its id in id, so when a check fails, id holds exactly the one
        // not found. Ids are checked in the order listed, so if several are missing, only the
        // first is reported: with ad_image and tv_zhishi both absent, the message names ad_image.
        missingId: {
            id = R.id.ad_image;
            ImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.icon_gif_special;
            ImageView iconGifSpecial = ViewBindings.findChildViewById(rootView, id);
            if (iconGifSpecial == null) {
                break missingId;
            }

            id = R.id.image_close_ad;
            ImageView imageCloseAd = ViewBindings.findChildViewById(rootView, id);
            if (imageCloseAd == null) {
                break missingId;
            }

            id = R.id.imv_ad;
            RTextView imvAd = ViewBindings.findChildViewById(rootView, id);
            if (imvAd == null) {
                break missingId;
            }

            id = R.id.rl_title_bg;
            RelativeLayout rlTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBg == null) {
                break missingId;
            }

            id = R.id.tv_ad_title;
            TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdTitle == null) {
                break missingId;
            }

            id = R.id.tv_zhishi;
            TextView tvZhishi = ViewBindings.findChildViewById(rootView, id);
            if (tvZhishi == null) {
                break missingId;
            }

            id = R.id.v_zhe_zhao;
            View vZheZhao = ViewBindings.findChildViewById(rootView, id);
            if (vZheZhao == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is an RRelativeLayout; any other root
            // type throws ClassCastException here instead of the missing-view error.
            return new Banner101ItemBinding((RRelativeLayout) rootView, adImage, iconGifSpecial,
                    imageCloseAd, imvAd, rlTitleBg, tvAdTitle, tvZhishi, vZheZhao);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view rather than showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
