/*
 * Takes the view tree inflated from R.layout.item_info_flow_follow and exposes 31 required
 * descendants, plus the RelativeLayout root, as final typed fields. Control runs from either
 * inflate overload into bind, which resolves ids one at a time in a fixed order, stops at the
 * first one that is absent and throws with its resource name. Two ids, address_Layout and
 * share_layout, are not stored as views: each found view is passed to its own binding class's
 * bind, and that binding is stored instead. Each successful call to bind builds a new object.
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
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.TextEllipsizeLayout;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.qianfanyun.base.wedgit.video.CommentExpandTextView;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.base.databinding.FollowFlowOperateLayoutBinding;

public final class ItemInfoFlowFollowBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to RelativeLayout, so a layout with another root type ends in
   * ClassCastException, but only after every id lookup has passed.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds a binding, not a View: bind finds the view under address_Layout and hands it to
   * ItemPaiAddressBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final ItemPaiAddressBinding addressLayout;

  @NonNull
  public final CustomRecyclerView clvImages;

  @NonNull
  public final CommentExpandTextView expandTextView;

  @NonNull
  public final FrameLayout flDisplay;

  @NonNull
  public final FrameLayout flExpandTextView;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView ivFollowInfo;

  @NonNull
  public final ImageView ivHotComment;

  @NonNull
  public final ImageView ivZanHotComment;

  @NonNull
  public final LayerIconsAvatar la;

  @NonNull
  public final TextEllipsizeLayout layoutConHotComment;

  @NonNull
  public final UserLevelLayout levelView;

  @NonNull
  public final LinearLayout llBelow;

  @NonNull
  public final LinearLayout llDisplay;

  @NonNull
  public final LinearLayout llHotComment;

  @NonNull
  public final LinearLayout llNameLevel;

  @NonNull
  public final LinearLayout llRightTop;

  @NonNull
  public final LinearLayout llZanComment;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RImageView sdvCover;

  /**
   * Like addressLayout, this is a nested binding, built by FollowFlowOperateLayoutBinding.bind
   * from the view found under share_layout; that class comes from the
   * com.wangjing.base.databinding package rather than this one.
   */
  @NonNull
  public final FollowFlowOperateLayoutBinding shareLayout;

  @NonNull
  public final TextView tvAlignTop;

  @NonNull
  public final TextView tvHotComment;

  /**
   * Declared as TextEllipsizeLayout, the same type as layoutConHotComment, not as TextView.
   */
  @NonNull
  public final TextEllipsizeLayout tvImgZhuanfa;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZanHotComment;

  @NonNull
  public final TextView tvZhuanfaDisplay;

  public ItemInfoFlowFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemPaiAddressBinding addressLayout, @NonNull CustomRecyclerView clvImages,
      @NonNull CommentExpandTextView expandTextView, @NonNull FrameLayout flDisplay,
      @NonNull FrameLayout flExpandTextView, @NonNull ImageView imvPlay,
      @NonNull ImageView ivFollowInfo, @NonNull ImageView ivHotComment,
      @NonNull ImageView ivZanHotComment, @NonNull LayerIconsAvatar la,
      @NonNull TextEllipsizeLayout layoutConHotComment, @NonNull UserLevelLayout levelView,
      @NonNull LinearLayout llBelow, @NonNull LinearLayout llDisplay,
      @NonNull LinearLayout llHotComment, @NonNull LinearLayout llNameLevel,
      @NonNull LinearLayout llRightTop, @NonNull LinearLayout llZanComment,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlPlay,
      @NonNull RelativeLayout rlVideo, @NonNull RImageView sdvCover,
      @NonNull FollowFlowOperateLayoutBinding shareLayout, @NonNull TextView tvAlignTop,
      @NonNull TextView tvHotComment, @NonNull TextEllipsizeLayout tvImgZhuanfa,
      @NonNull TextView tvName, @NonNull TextView tvSummary, @NonNull TextView tvTime,
      @NonNull TextView tvZanHotComment, @NonNull TextView tvZhuanfaDisplay) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.clvImages = clvImages;
    this.expandTextView = expandTextView;
    this.flDisplay = flDisplay;
    this.flExpandTextView = flExpandTextView;
    this.imvPlay = imvPlay;
    this.ivFollowInfo = ivFollowInfo;
    this.ivHotComment = ivHotComment;
    this.ivZanHotComment = ivZanHotComment;
    this.la = la;
    this.layoutConHotComment = layoutConHotComment;
    this.levelView = levelView;
    this.llBelow = llBelow;
    this.llDisplay = llDisplay;
    this.llHotComment = llHotComment;
    this.llNameLevel = llNameLevel;
    this.llRightTop = llRightTop;
    this.llZanComment = llZanComment;
    this.rlHead = rlHead;
    this.rlPlay = rlPlay;
    this.rlVideo = rlVideo;
    this.sdvCover = sdvCover;
    this.shareLayout = shareLayout;
    this.tvAlignTop = tvAlignTop;
    this.tvHotComment = tvHotComment;
    this.tvImgZhuanfa = tvImgZhuanfa;
    this.tvName = tvName;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.tvZanHotComment = tvZanHotComment;
    this.tvZhuanfaDisplay = tvZhuanfaDisplay;
  }

  /**
   * Returns the same RelativeLayout the binding was built around, typed narrower than the View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater cannot build layout params for the root from its XML
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build the root's layout params; attaching is left
    // to the line below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_info_flow_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowFollowBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.address_Layout;
      // Kept as a plain View because only the nested binding built from it is stored.
      View addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }
      // This runs before clv_images is checked, so if ItemPaiAddressBinding.bind throws, that
      // exception reaches the caller and the later ids are never looked up.
      ItemPaiAddressBinding binding_addressLayout = ItemPaiAddressBinding.bind(addressLayout);

      // From here each lookup follows the same pattern: record the id, search, and break out on
      // null before anything later is touched.
      id = R.id.clv_images;
      // findChildViewById is generic, so the target type comes from this declaration; a view under
      // clv_images that is not a CustomRecyclerView throws ClassCastException here rather than
      // taking the missing-id path.
      CustomRecyclerView clvImages = ViewBindings.findChildViewById(rootView, id);
      if (clvImages == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      CommentExpandTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.fl_display;
      FrameLayout flDisplay = ViewBindings.findChildViewById(rootView, id);
      if (flDisplay == null) {
        break missingId;
      }

      id = R.id.fl_expand_text_view;
      FrameLayout flExpandTextView = ViewBindings.findChildViewById(rootView, id);
      if (flExpandTextView == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.iv_follow_info;
      ImageView ivFollowInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowInfo == null) {
        break missingId;
      }

      id = R.id.iv_hot_comment;
      ImageView ivHotComment = ViewBindings.findChildViewById(rootView, id);
      if (ivHotComment == null) {
        break missingId;
      }

      id = R.id.iv_zan_hot_comment;
      ImageView ivZanHotComment = ViewBindings.findChildViewById(rootView, id);
      if (ivZanHotComment == null) {
        break missingId;
      }

      // The id is la_avatar while the field is la, so the missing-id message would name la_avatar.
      id = R.id.la_avatar;
      LayerIconsAvatar la = ViewBindings.findChildViewById(rootView, id);
      if (la == null) {
        break missingId;
      }

      id = R.id.layout_con_hot_comment;
      TextEllipsizeLayout layoutConHotComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutConHotComment == null) {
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

      id = R.id.ll_hot_comment;
      LinearLayout llHotComment = ViewBindings.findChildViewById(rootView, id);
      if (llHotComment == null) {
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

      id = R.id.ll_zan_comment;
      LinearLayout llZanComment = ViewBindings.findChildViewById(rootView, id);
      if (llZanComment == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.sdv_cover;
      RImageView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.share_layout;
      View shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }
      // Same pattern as address_Layout: a missing share_layout view is reported like any other id,
      // while an exception thrown inside FollowFlowOperateLayoutBinding.bind escapes as is.
      FollowFlowOperateLayoutBinding binding_shareLayout = FollowFlowOperateLayoutBinding.bind(shareLayout);

      id = R.id.tv_align_top;
      TextView tvAlignTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAlignTop == null) {
        break missingId;
      }

      id = R.id.tv_hot_comment;
      TextView tvHotComment = ViewBindings.findChildViewById(rootView, id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tv_img_zhuanfa;
      TextEllipsizeLayout tvImgZhuanfa = ViewBindings.findChildViewById(rootView, id);
      if (tvImgZhuanfa == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zan_hot_comment;
      TextView tvZanHotComment = ViewBindings.findChildViewById(rootView, id);
      if (tvZanHotComment == null) {
        break missingId;
      }

      id = R.id.tv_zhuanfa_display;
      TextView tvZhuanfaDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanfaDisplay == null) {
        break missingId;
      }

      // Reaching this line means all 31 lookups succeeded; the root cast is the only step left
      // that can fail.
      return new ItemInfoFlowFollowBinding((RelativeLayout) rootView, binding_addressLayout,
          clvImages, expandTextView, flDisplay, flExpandTextView, imvPlay, ivFollowInfo,
          ivHotComment, ivZanHotComment, la, layoutConHotComment, levelView, llBelow, llDisplay,
          llHotComment, llNameLevel, llRightTop, llZanComment, rlHead, rlPlay, rlVideo, sdvCover,
          binding_shareLayout, tvAlignTop, tvHotComment, tvImgZhuanfa, tvName, tvSummary, tvTime,
          tvZanHotComment, tvZhuanfaDisplay);
    }
    // id still holds the id being looked up at the break, so the message names the first missing
    // view: if la_avatar and tv_time are both absent, only la_avatar is reported, as a name ending
    // in id/la_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
