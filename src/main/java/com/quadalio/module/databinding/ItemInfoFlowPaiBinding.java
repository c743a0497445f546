/*
 * Holds typed references to the views of the item_info_flow_pai layout, so callers reach each
 * child without repeated id lookups. Both inflate overloads create the layout detached and pass
 * its root to bind. bind looks up each child by id in a fixed order, wraps the four included
 * sub-layouts (address, like, reply, share) in their own binding classes, and passes everything to
 * the constructor. If any lookup returns null, bind stops at that point and throws a
 * NullPointerException naming the first missing id, so a binding returned by bind has every field
 * filled.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.qianfanyun.base.wedgit.YcNineImageLayout.YcNineGridView;
import com.wangjing.expandablelayout.ExpandableTextview;

/**
 * After construction the object holds no state beyond its final fields, each assigned once in the
 * constructor.
 */
public final class ItemInfoFlowPaiBinding implements ViewBinding {
    /**
     * Outermost view of the layout, cast to RelativeLayout in bind; getRoot returns this same
     * object.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds the binding of the included address layout, not the raw view. bind builds it with
     * ItemPaiAddressBinding.bind from the child found under R.id.address_Layout.
     */
    @NonNull
    public final ItemPaiAddressBinding addressLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView expandCollapse;

    @NonNull
    public final ExpandableTextview expandTextView;

    @NonNull
    public final TextView expandableText;

    @NonNull
    public final FrameLayout flDisplay;

    /**
     * 图片展示
     */
    @NonNull
    public final YcNineGridView imageLayout;

    @NonNull
    public final ImageView imvPlay;

    @NonNull
    public final ImageView imvTuiguang;

    @NonNull
    public final LayerIconsAvatar laAvatar;

    @NonNull
    public final UserLevelLayout levelView;

    /**
     * Wrapped the same way as addressLayout, from the child with id like_Layout.
     */
    @NonNull
    public final ItemPaiZanHeadBinding likeLayout;

    @NonNull
    public final LinearLayout llBelow;

    @NonNull
    public final LinearLayout llNameLevel;

    @NonNull
    public final LinearLayout llRightTop;

    /**
     * Sub-binding built by ListReplyBinding.bind from the child with id reply_Layout.
     */
    @NonNull
    public final ListReplyBinding replyLayout;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final ImageView sdvCover;

    /**
     * Sub-binding built by ItemPaiShareLayoutBinding.bind from the child with id share_layout.
     */
    @NonNull
    public final ItemPaiShareLayoutBinding shareLayout;

    @NonNull
    public final TextView tvAlignTop;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    public ItemInfoFlowPaiBinding(@NonNull RelativeLayout rootView,
            @NonNull ItemPaiAddressBinding addressLayout, @NonNull View divider,
            @NonNull TextView expandCollapse, @NonNull ExpandableTextview expandTextView,
            @NonNull TextView expandableText, @NonNull FrameLayout flDisplay,
            @NonNull YcNineGridView imageLayout, @NonNull ImageView imvPlay,
            @NonNull ImageView imvTuiguang, @NonNull LayerIconsAvatar laAvatar,
            @NonNull UserLevelLayout levelView, @NonNull ItemPaiZanHeadBinding likeLayout,
            @NonNull LinearLayout llBelow, @NonNull LinearLayout llNameLevel,
            @NonNull LinearLayout llRightTop, @NonNull ListReplyBinding replyLayout,
            @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlVideo,
            @NonNull ImageView sdvCover, @NonNull ItemPaiShareLayoutBinding shareLayout,
            @NonNull TextView tvAlignTop, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.addressLayout = addressLayout;
        this.divider = divider;
        this.expandCollapse = expandCollapse;
        this.expandTextView = expandTextView;
        this.expandableText = expandableText;
        this.flDisplay = flDisplay;
        this.imageLayout = imageLayout;
        this.imvPlay = imvPlay;
        this.imvTuiguang = imvTuiguang;
        this.laAvatar = laAvatar;
        this.levelView = levelView;
        this.likeLayout = likeLayout;
        this.llBelow = llBelow;
        this.llNameLevel = llNameLevel;
        this.llRightTop = llRightTop;
        this.replyLayout = replyLayout;
        this.rlHead = rlHead;
        this.rlVideo = rlVideo;
        this.sdvCover = sdvCover;
        this.shareLayout = shareLayout;
        this.tvAlignTop = tvAlignTop;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInfoFlowPaiBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is inflated without
        // layout params from any parent and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInfoFlowPaiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when the caller asked to attach. Inflating
        // attached would return the parent rather than this layout's root, and bind needs the
        // layout's own root. The parent still supplies layout params for the root during
        // inflation.
        View root = inflater.inflate(R.layout.item_info_flow_pai, parent, false);
        if (attachToParent) {
            // Whenever attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInfoFlowPaiBinding bind(@NonNull View rootView) {
        // Always holds the id currently being checked, so after a break it names the view that was
        // not found.
        int id;
        // Labeled block with a single normal exit, the return at its end; every failed lookup
        // breaks out to the throw that follows the block.
        missingId: {
            id = R.id.address_Layout;
            // findChildViewById searches below rootView. For an included layout it returns the
            // include's root view, which is then handed to the sub-binding's bind. The lookups run
            // in a fixed order, so when several views are absent the error names the earliest one.
            // Example: with both divider and tv_time missing, the message names divider.
            View addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }
            ItemPaiAddressBinding binding_addressLayout = ItemPaiAddressBinding.bind(addressLayout);

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.expand_collapse;
            // findChildViewById is generic, so the result is cast on assignment. If the view in
            // the layout is not a TextView, this line fails with ClassCastException rather than
            // taking the null branch.
            TextView expandCollapse = ViewBindings.findChildViewById(rootView, id);
            if (expandCollapse == null) {
                break missingId;
            }

            id = R.id.expand_text_view;
            ExpandableTextview expandTextView = ViewBindings.findChildViewById(rootView, id);
            if (expandTextView == null) {
                break missingId;
            }

            id = R.id.expandable_text;
            TextView expandableText = ViewBindings.findChildViewById(rootView, id);
            if (expandableText == null) {
                break missingId;
            }

            id = R.id.fl_display;
            FrameLayout flDisplay = ViewBindings.findChildViewById(rootView, id);
            if (flDisplay == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            YcNineGridView imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.imv_play;
            ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
            if (imvPlay == null) {
                break missingId;
            }

            id = R.id.imv_tuiguang;
            ImageView imvTuiguang = ViewBindings.findChildViewById(rootView, id);
            if (imvTuiguang == null) {
                break missingId;
            }

            id = R.id.la_avatar;
            LayerIconsAvatar laAvatar = ViewBindings.findChildViewById(rootView, id);
            if (laAvatar == null) {
                break missingId;
            }

            id = R.id.level_view;
            UserLevelLayout levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }

            id = R.id.like_Layout;
            View likeLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeLayout == null) {
                break missingId;
            }
            ItemPaiZanHeadBinding binding_likeLayout = ItemPaiZanHeadBinding.bind(likeLayout);

            id = R.id.ll_below;
            LinearLayout llBelow = ViewBindings.findChildViewById(rootView, id);
            if (llBelow == null) {
                break missingId;
            }

            id = R.id.ll_name_level;
            LinearLayout llNameLevel = ViewBindings.findChildViewById(rootView, id);
            if (llNameLevel == null) {
                break missingId;
            }

            id = R.id.ll_right_top;
            LinearLayout llRightTop = ViewBindings.findChildViewById(rootView, id);
            if (llRightTop == null) {
                break missingId;
            }

            id = R.id.reply_Layout;
            View replyLayout = ViewBindings.findChildViewById(rootView, id);
            if (replyLayout == null) {
                break missingId;
            }
            ListReplyBinding binding_replyLayout = ListReplyBinding.bind(replyLayout);

            id = R.id.rl_head;
            RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.rl_video;
            RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlVideo == null) {
                break missingId;
            }

            id = R.id.sdv_cover;
            ImageView sdvCover = ViewBindings.findChildViewById(rootView, id);
            if (sdvCover == null) {
                break missingId;
            }

            id = R.id.share_layout;
            View shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }
            ItemPaiShareLayoutBinding binding_shareLayout = ItemPaiShareLayoutBinding.bind(shareLayout);

            id = R.id.tv_align_top;
            TextView tvAlignTop = ViewBindings.findChildViewById(rootView, id);
            if (tvAlignTop == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The cast requires that the view passed to
            // bind is a RelativeLayout; any other type throws ClassCastException here.
            return new ItemInfoFlowPaiBinding((RelativeLayout) rootView, binding_addressLayout,
                    divider, expandCollapse, expandTextView, expandableText, flDisplay,
                    imageLayout, imvPlay, imvTuiguang, laAvatar, levelView, binding_likeLayout,
                    llBelow, llNameLevel, llRightTop, binding_replyLayout, rlHead, rlVideo,
                    sdvCover, binding_shareLayout, tvAlignTop, tvName, tvTime);
        }
        // Converts the numeric id into its full resource name, in package:id/entry form. Example:
        // a missing tv_name gives a message ending in id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
