/*
 * Binds the views of the banner_101_item_pai layout into one object holding a typed field for each
 * required child. It follows the same flow as Banner101ItemBinding, plus one more child, the
 * RelativeLayout rlOut. Both inflate overloads inflate the layout and delegate to bind. bind looks
 * up nine children by id, casts the root to RRelativeLayout and builds the binding. Any missing
 * child stops bind with an exception naming that id, so a returned binding never holds a null
 * field.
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

public final class Banner101ItemPaiBinding implements ViewBinding {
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

    /**
     * Present only in this variant: bind requires the rl_out child, so this layout must define it
     * even though banner_101_item does not.
     */
    @NonNull
    public final RelativeLayout rlOut;

    @NonNull
    public final RelativeLayout rlTitleBg;

    @NonNull
    public final TextView tvAdTitle;

    @NonNull
    public final TextView tvZhishi;

    @NonNull
    public final View vZheZhao;

    /**
     * Takes the root and nine children in the order bind resolves them and stores them unchecked;
     * callers that use this directly must supply non-null views themselves.
     */
    public Banner101ItemPaiBinding(@NonNull RRelativeLayout rootLayout, @NonNull ImageView adImage,
            @NonNull ImageView iconGifSpecial, @NonNull ImageView imageCloseAd,
            @NonNull RTextView imvAd, @NonNull RelativeLayout rlOut,
            @NonNull RelativeLayout rlTitleBg, @NonNull TextView tvAdTitle,
            @NonNull TextView tvZhishi, @NonNull View vZheZhao) {
        this.rootLayout = rootLayout;
        this.adImage = adImage;
        this.iconGifSpecial = iconGifSpecial;
        this.imageCloseAd = imageCloseAd;
        this.imvAd = imvAd;
        this.rlOut = rlOut;
        this.rlTitleBg = rlTitleBg;
        this.tvAdTitle = tvAdTitle;
        this.tvZhishi = tvZhishi;
        this.vZheZhao = vZheZhao;
    }

    @Override
    @NonNull
    public RRelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static Banner101ItemPaiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Banner101ItemPaiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind always receives the layout's own root; passing
        // true would make inflate return the parent instead.
        View root = inflater.inflate(R.layout.banner_101_item_pai, parent, false);
        if (attachToParent) {
            // Adds the root only after inflation, and only on request; a true flag with a null
            // parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Banner101ItemPaiBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report the id that was not found.
        int id;
        // Ids are tried in the listed order and each is written to id before its lookup, so the
        // first absent child is the one reported.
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

            // Looked up between imv_ad and rl_title_bg, so if both rl_out and rl_title_bg are
            // missing, rl_out is the id named.
            id = R.id.rl_out;
            RelativeLayout rlOut = ViewBindings.findChildViewById(rootView, id);
            if (rlOut == null) {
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

            // The root is cast without a check; a layout whose root is not an RRelativeLayout
            // throws ClassCastException here.
            return new Banner101ItemPaiBinding((RRelativeLayout) rootView, adImage, iconGifSpecial,
                    imageCloseAd, imvAd, rlOut, rlTitleBg, tvAdTitle, tvZhishi, vZheZhao);
        }
        // Converts the id stored by the failed check into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
