/*
 * Holds direct references to the views of the item_pai_details_child_replies layout, so callers
 * can reach them without looking them up again. An instance comes either from inflate, which
 * inflates the layout and then hands the new view to bind, or from bind on a view that is already
 * inflated. bind finds fourteen child views in a fixed order and throws at the first one that is
 * absent, so any instance it returns has every field set. The root must be a LinearLayout, and no
 * field changes after construction.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;

public final class ItemPaiDetailsChildRepliesBinding implements ViewBinding {
  /**
   * The layout's top view; bind fills it by casting the view it was given, so this is the same
   * object that was passed to bind.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Found under the id ca_avatar, not under an id that matches the field name.
   */
  @NonNull
  public final LayerIconsAvatar avatar;

  @NonNull
  public final ImageView imvHaveReward;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout rlRightPraise;

  @NonNull
  public final ImageView rvImageVideo;

  @NonNull
  public final ImageView sdvGift;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyLouzhu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserLevelLayout userLevel;

  /**
   * Stores each view exactly as given with no lookup or check, so anyone calling this directly
   * must supply the matching views themselves.
   */
  public ItemPaiDetailsChildRepliesBinding(@NonNull LinearLayout root,
      @NonNull LayerIconsAvatar avatar, @NonNull ImageView imvHaveReward,
      @NonNull ImageView ivDianzan, @NonNull LinearLayout llReply,
      @NonNull LinearLayout rlRightPraise, @NonNull ImageView rvImageVideo,
      @NonNull ImageView sdvGift, @NonNull TextView tvContent, @NonNull TextView tvIpAddress,
      @NonNull TextView tvLikeNumber, @NonNull TextView tvName, @NonNull TextView tvReplyLouzhu,
      @NonNull TextView tvTime, @NonNull UserLevelLayout userLevel) {
    this.root = root;
    this.avatar = avatar;
    this.imvHaveReward = imvHaveReward;
    this.ivDianzan = ivDianzan;
    this.llReply = llReply;
    this.rlRightPraise = rlRightPraise;
    this.rvImageVideo = rvImageVideo;
    this.sdvGift = sdvGift;
    this.tvContent = tvContent;
    this.tvIpAddress = tvIpAddress;
    this.tvLikeNumber = tvLikeNumber;
    this.tvName = tvName;
    this.tvReplyLouzhu = tvReplyLouzhu;
    this.tvTime = tvTime;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPaiDetailsChildRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiDetailsChildRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so parent only supplies the root's layout
    // params. Any attaching is done below through addView, and passing true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_pai_details_child_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiDetailsChildRepliesBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and control leaves the block, id still
    // holds the id that was not found.
    int id;
    // Any break leaves this labelled block and falls through to the exception, so only a full set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.ca_avatar;
      // findChildViewById is generic, so if a view with this id exists but is not a
      // LayerIconsAvatar, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      LayerIconsAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.imv_have_reward;
      ImageView imvHaveReward = ViewBindings.findChildViewById(rootView, id);
      if (imvHaveReward == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = ViewBindings.findChildViewById(rootView, id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rl_right_praise;
      LinearLayout rlRightPraise = ViewBindings.findChildViewById(rootView, id);
      if (rlRightPraise == null) {
        break missingId;
      }

      id = R.id.rv_image_video;
      ImageView rvImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvImageVideo == null) {
        break missingId;
      }

      id = R.id.sdv_gift;
      ImageView sdvGift = ViewBindings.findChildViewById(rootView, id);
      if (sdvGift == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_like_number;
      TextView tvLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply_louzhu;
      TextView tvReplyLouzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyLouzhu == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_level;
      UserLevelLayout userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new ItemPaiDetailsChildRepliesBinding((LinearLayout) rootView, avatar, imvHaveReward,
          ivDianzan, llReply, rlRightPraise, rvImageVideo, sdvGift, tvContent, tvIpAddress,
          tvLikeNumber, tvName, tvReplyLouzhu, tvTime, userLevel);
    }
    // Turns the failing id into its full resource name. For example, if every view up to sdv_gift
    // is found but tv_content is not, id is R.id.tv_content and the message ends with a name of
    // the form package:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
