/*
 * Holds typed references to the views of the item_info_flow_pai_fresh layout, so callers reach
 * each child without repeated id lookups. The two inflate overloads inflate the layout detached
 * and pass its root to bind. bind looks up each child by id in a fixed order, and it turns the
 * three included sub-layouts (address, reply, share) into their own binding objects. It passes the
 * results to the constructor in the same order as the fields. If a lookup returns null, bind stops
 * at that point and throws a NullPointerException that carries the resource name of that id. A
 * binding that bind does return therefore has every field set.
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
import com.quadalio.module.adapter.a_121.FreshPuzzleImageView;
import com.quadalio.module.adapter.a_121.FreshYcNineGridView;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.TextEllipsizeLayout;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.wangjing.expandablelayout.ExpandableTextview;

/**
 * After construction the object holds no state beyond its final fields, each assigned once in the
 * constructor.
 */
public final class ItemInfoFlowPaiFreshBinding implements ViewBinding {
    /**
     * Outermost view of the layout. bind casts it to FrameLayout, and getRoot returns this same
     * object.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Holds the binding of the included address layout rather than the raw view. bind builds it
     * with ItemFreshPaiAddressBinding.bind from the child found under R.id.address_Layout.
     */
    @NonNull
    public final ItemFreshPaiAddressBinding addressLayout;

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
    public final FreshYcNineGridView imageLayout;

    @NonNull
    public final ImageView imvPlay;

    @NonNull
    public final ImageView imvTuiguang;

    @NonNull
    public final LayerIconsAvatar laAvatar;

    @NonNull
    public final UserLevelLayout levelView;

    @NonNull
    public final LinearLayout llBelow;

    @NonNull
    public final LinearLayout llDisplay;

    @NonNull
    public final LinearLayout llMargin;

    @NonNull
    public final LinearLayout llMarginRetweetBottom;

    @NonNull
    public final LinearLayout llMarginRetweetTop;

    /**
     * Typed as RelativeLayout here even though ItemInfoFlowPaiBinding keeps a field of the same
     * name as a LinearLayout. Code that works with both bindings must not assume one type for it.
     */
    @NonNull
    public final RelativeLayout llNameLevel;

    @NonNull
    public final LinearLayout llRightTop;

    /**
     * Found under R.id.puzzleImageView, and its type must match the view declared in the layout.
     */
    @NonNull
    public final FreshPuzzleImageView puzzleImageView;

    /**
     * Sub-binding built by ListFreshReplyBinding.bind from the child with id reply_Layout.
     */
    @NonNull
    public final ListFreshReplyBinding replyLayout;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final ImageView sdvCover;

    /**
     * Sub-binding built by ItemFreshPaiShareLayoutBinding.bind from the child with id
     * share_layout.
     */
    @NonNull
    public final ItemFreshPaiShareLayoutBinding shareLayout;

    @NonNull
    public final TextView tvAlignTop;

    /**
     * Declared as TextEllipsizeLayout rather than TextView, even though its name starts with tv.
     */
    @NonNull
    public final TextEllipsizeLayout tvConImgZhuanfa;

    @NonNull
    public final TextView tvConZhuanfa;

    @NonNull
    public final TextView tvIpAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitleZhuanfa;

    /**
     * Copies each argument into the matching field and does no lookups or checks of its own. The
     * parameter order must match the argument list in bind exactly. Several neighbouring
     * parameters share the same type, so swapping two of them would still compile but would wire
     * the wrong views.
     */
    public ItemInfoFlowPaiFreshBinding(@NonNull FrameLayout rootView,
            @NonNull ItemFreshPaiAddressBinding addressLayout,
            @NonNull TextView expandCollapse, @NonNull ExpandableTextview expandTextView,
            @NonNull TextView expandableText, @NonNull FrameLayout flDisplay,
            @NonNull FreshYcNineGridView imageLayout, @NonNull ImageView imvPlay,
            @NonNull ImageView imvTuiguang, @NonNull LayerIconsAvatar laAvatar,
            @NonNull UserLevelLayout levelView, @NonNull LinearLayout llBelow,
            @NonNull LinearLayout llDisplay, @NonNull LinearLayout llMargin,
            @NonNull LinearLayout llMarginRetweetBottom,
            @NonNull LinearLayout llMarginRetweetTop,
            @NonNull RelativeLayout llNameLevel, @NonNull LinearLayout llRightTop,
            @NonNull FreshPuzzleImageView puzzleImageView,
            @NonNull ListFreshReplyBinding replyLayout, @NonNull RelativeLayout rlHead,
            @NonNull RelativeLayout rlVideo, @NonNull ImageView sdvCover,
            @NonNull ItemFreshPaiShareLayoutBinding shareLayout, @NonNull TextView tvAlignTop,
            @NonNull TextEllipsizeLayout tvConImgZhuanfa, @NonNull TextView tvConZhuanfa,
            @NonNull TextView tvIpAddress, @NonNull TextView tvName, @NonNull TextView tvTime,
            @NonNull TextView tvTitleZhuanfa) {
        this.rootView = rootView;
        this.addressLayout = addressLayout;
        this.expandCollapse = expandCollapse;
        this.expandTextView = expandTextView;
        this.expandableText = expandableText;
        this.flDisplay = flDisplay;
        this.imageLayout = imageLayout;
        this.imvPlay = imvPlay;
        this.imvTuiguang = imvTuiguang;
        this.laAvatar = laAvatar;
        this.levelView = levelView;
        this.llBelow = llBelow;
        this.llDisplay = llDisplay;
        this.llMargin = llMargin;
        this.llMarginRetweetBottom = llMarginRetweetBottom;
        this.llMarginRetweetTop = llMarginRetweetTop;
        this.llNameLevel = llNameLevel;
        this.llRightTop = llRightTop;
        this.puzzleImageView = puzzleImageView;
        this.replyLayout = replyLayout;
        this.rlHead = rlHead;
        this.rlVideo = rlVideo;
        this.sdvCover = sdvCover;
        this.shareLayout = shareLayout;
        this.tvAlignTop = tvAlignTop;
        this.tvConImgZhuanfa = tvConImgZhuanfa;
        this.tvConZhuanfa = tvConZhuanfa;
        this.tvIpAddress = tvIpAddress;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitleZhuanfa = tvTitleZhuanfa;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that bind received, which is the outermost view of the inflated
        // layout.
        return rootView;
    }

    @NonNull
    public static ItemInfoFlowPaiFreshBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is inflated without
        // layout params from any parent and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInfoFlowPaiFreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when the caller asked to attach. Inflating
        // attached would return the parent instead of this layout's root. Passing the parent still
        // lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.item_info_flow_pai_fresh, parent, false);
        if (attachToParent) {
            // Whenever attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInfoFlowPaiFreshBinding bind(@NonNull View rootView) {
        // Always holds the id currently being checked, so after a break it identifies the missing
        // view.
        int id;
        // Labeled block with one normal exit, the final return. Every null lookup breaks out to
        // the throw that follows the block.
        missingId: {
            id = R.id.address_Layout;
            // findChildViewById searches below rootView, not rootView itself. For the included
            // layout it returns the include's root view, which the next step wraps in its binding.
            // Checks run top to bottom, so only the first missing id is reported. Example: with
            // both ll_display and tv_title_zhuanfa absent, the message names ll_display.
            View addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }
            // The sub-binding is built right after its own null check, before the remaining
            // lookups run.
            ItemFreshPaiAddressBinding binding_addressLayout = ItemFreshPaiAddressBinding.bind(addressLayout);

            id = R.id.expand_collapse;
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
            FreshYcNineGridView imageLayout = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.ll_below;
            LinearLayout llBelow = ViewBindings.findChildViewById(rootView, id);
            if (llBelow == null) {
                break missingId;
            }

            id = R.id.ll_display;
            LinearLayout llDisplay = ViewBindings.findChildViewById(rootView, id);
            if (llDisplay == null) {
                break missingId;
            }

            id = R.id.ll_margin;
            LinearLayout llMargin = ViewBindings.findChildViewById(rootView, id);
            if (llMargin == null) {
                break missingId;
            }

            id = R.id.ll_margin_retweet_bottom;
            LinearLayout llMarginRetweetBottom = ViewBindings.findChildViewById(rootView, id);
            if (llMarginRetweetBottom == null) {
                break missingId;
            }

            id = R.id.ll_margin_retweet_top;
            LinearLayout llMarginRetweetTop = ViewBindings.findChildViewById(rootView, id);
            if (llMarginRetweetTop == null) {
                break missingId;
            }

            id = R.id.ll_name_level;
            // findChildViewById is generic, so the result is cast on assignment. If the view under
            // this id is not a RelativeLayout, this line throws ClassCastException rather than
            // taking the null branch.
            RelativeLayout llNameLevel = ViewBindings.findChildViewById(rootView, id);
            if (llNameLevel == null) {
                break missingId;
            }

            id = R.id.ll_right_top;
            LinearLayout llRightTop = ViewBindings.findChildViewById(rootView, id);
            if (llRightTop == null) {
                break missingId;
            }

            id = R.id.puzzleImageView;
            FreshPuzzleImageView puzzleImageView = ViewBindings.findChildViewById(rootView, id);
            if (puzzleImageView == null) {
                break missingId;
            }

            id = R.id.reply_Layout;
            View replyLayout = ViewBindings.findChildViewById(rootView, id);
            if (replyLayout == null) {
                break missingId;
            }
            ListFreshReplyBinding binding_replyLayout = ListFreshReplyBinding.bind(replyLayout);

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
            ItemFreshPaiShareLayoutBinding binding_shareLayout = ItemFreshPaiShareLayoutBinding.bind(shareLayout);

            id = R.id.tv_align_top;
            TextView tvAlignTop = ViewBindings.findChildViewById(rootView, id);
            if (tvAlignTop == null) {
                break missingId;
            }

            id = R.id.tv_con_img_zhuanfa;
            // Same generic cast: the view under tv_con_img_zhuanfa must be a TextEllipsizeLayout,
            // or this assignment throws ClassCastException.
            TextEllipsizeLayout tvConImgZhuanfa = ViewBindings.findChildViewById(rootView, id);
            if (tvConImgZhuanfa == null) {
                break missingId;
            }

            id = R.id.tv_con_zhuanfa;
            TextView tvConZhuanfa = ViewBindings.findChildViewById(rootView, id);
            if (tvConZhuanfa == null) {
                break missingId;
            }

            id = R.id.tv_ip_address;
            TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvIpAddress == null) {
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

            id = R.id.tv_title_zhuanfa;
            TextView tvTitleZhuanfa = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleZhuanfa == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The cast requires that the view passed to
            // bind is a FrameLayout; any other type throws ClassCastException here.
            return new ItemInfoFlowPaiFreshBinding((FrameLayout) rootView, binding_addressLayout,
                    expandCollapse, expandTextView, expandableText, flDisplay, imageLayout, imvPlay,
                    imvTuiguang, laAvatar, levelView, llBelow, llDisplay, llMargin,
                    llMarginRetweetBottom, llMarginRetweetTop, llNameLevel, llRightTop,
                    puzzleImageView, binding_replyLayout, rlHead, rlVideo, sdvCover,
                    binding_shareLayout, tvAlignTop, tvConImgZhuanfa, tvConZhuanfa, tvIpAddress,
                    tvName, tvTime, tvTitleZhuanfa);
        }
        // Converts the numeric id into its full resource name, in package:id/entry form. Example:
        // a missing tv_ip_address gives a message ending in id/tv_ip_address.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
