/*
 * Binds the item_above_picture_card layout, an RRelativeLayout root with five required children,
 * into typed fields. Those children are a description, a hot-mark image and text pair, an
 * RImageView and a title. inflate builds the view tree and hands it to bind. bind resolves each id
 * in a fixed order and, once all five are found, builds the binding around the cast root. The
 * first absent id stops bind with an exception carrying its resource name, so returned bindings
 * never contain null children.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class ItemAbovePictureCardBinding implements ViewBinding {
    @NonNull
    public final RRelativeLayout rootLayout;

    @NonNull
    public final TextView descItemAbovePictureCard;

    /**
     * hotIv and hotTv are separate views with separate ids; bind requires both, even if only one
     * is shown.
     */
    @NonNull
    public final ImageView hotIvItemAbovePictureCard;

    @NonNull
    public final TextView hotTvItemAbovePictureCard;

    @NonNull
    public final RImageView ivItemAbovePictureCard;

    @NonNull
    public final TextView titleItemAbovePictureCard;

    /**
     * Assigns all six references as given, without checks; bind is the only path here that ensures
     * they are non-null.
     */
    public ItemAbovePictureCardBinding(@NonNull RRelativeLayout rootLayout,
            @NonNull TextView descItemAbovePictureCard,
            @NonNull ImageView hotIvItemAbovePictureCard,
            @NonNull TextView hotTvItemAbovePictureCard,
            @NonNull RImageView ivItemAbovePictureCard,
            @NonNull TextView titleItemAbovePictureCard) {
        this.rootLayout = rootLayout;
        this.descItemAbovePictureCard = descItemAbovePictureCard;
        this.hotIvItemAbovePictureCard = hotIvItemAbovePictureCard;
        this.hotTvItemAbovePictureCard = hotTvItemAbovePictureCard;
        this.ivItemAbovePictureCard = ivItemAbovePictureCard;
        this.titleItemAbovePictureCard = titleItemAbovePictureCard;
    }

    @Override
    @NonNull
    public RRelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemAbovePictureCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached view with no layout params; the caller must attach getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAbovePictureCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is used only to derive layout params; attaching is never done by the
        // inflater, so bind always gets the card root.
        View root = inflater.inflate(R.layout.item_above_picture_card, parent, false);
        if (attachToParent) {
            // Attaches only on request and needs a non-null parent to do so.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAbovePictureCardBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report the id that was not found.
        int id;
        // Checks run in the order listed. With both desc_item_above_picture_card and
        // title_item_above_picture_card missing, only the description's id is reported, because id
        // still holds it when the block is left.
        missingId: {
            id = R.id.desc_item_above_picture_card;
            TextView descItemAbovePictureCard = ViewBindings.findChildViewById(rootView, id);
            if (descItemAbovePictureCard == null) {
                break missingId;
            }

            id = R.id.hotIv_item_above_picture_card;
            ImageView hotIvItemAbovePictureCard = ViewBindings.findChildViewById(rootView, id);
            if (hotIvItemAbovePictureCard == null) {
                break missingId;
            }

            id = R.id.hotTv_item_above_picture_card;
            TextView hotTvItemAbovePictureCard = ViewBindings.findChildViewById(rootView, id);
            if (hotTvItemAbovePictureCard == null) {
                break missingId;
            }

            id = R.id.iv_item_above_picture_card;
            RImageView ivItemAbovePictureCard = ViewBindings.findChildViewById(rootView, id);
            if (ivItemAbovePictureCard == null) {
                break missingId;
            }

            id = R.id.title_item_above_picture_card;
            TextView titleItemAbovePictureCard = ViewBindings.findChildViewById(rootView, id);
            if (titleItemAbovePictureCard == null) {
                break missingId;
            }

            // The root must be an RRelativeLayout; any other root class throws ClassCastException
            // here.
            return new ItemAbovePictureCardBinding((RRelativeLayout) rootView,
                    descItemAbovePictureCard, hotIvItemAbovePictureCard, hotTvItemAbovePictureCard,
                    ivItemAbovePictureCard, titleItemAbovePictureCard);
        }
        // Maps the failing id to its resource name so the error names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
