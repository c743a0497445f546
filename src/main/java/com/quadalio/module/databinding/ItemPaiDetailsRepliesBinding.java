/*
 * Binds the item_pai_details_replies layout to typed fields, one for each required child view plus
 * the RelativeLayout root. inflate only inflates the layout and then delegates to bind. bind looks
 * up nineteen children in a fixed order, keeps the id of the one being looked up, and throws with
 * that id's resource name as soon as one is missing. A successful bind therefore yields an
 * instance whose fields all refer to views under that single root, and those fields are final.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;

public final class ItemPaiDetailsRepliesBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, narrowed to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LayerIconsAvatar avatar;

  /**
   * Typed as plain View, so any kind of view carrying divider_reply_top satisfies the lookup.
   */
  @NonNull
  public final View dividerReplyTop;

  @NonNull
  public final ImageView imvHaveReward;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final LinearLayout rlRightPraise;

  /**
   * bind only finds this list; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCommentList;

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
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyLouzhu;

  @NonNull
  public final TextView tvShouqi;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserLevelLayout userLevel;

  /**
   * Assigns the arguments in order with no checks. Because the types repeat (several TextViews and
   * ImageViews), a direct caller can swap two arguments without a compile error.
   */
  public ItemPaiDetailsRepliesBinding(@NonNull RelativeLayout root,
      @NonNull LayerIconsAvatar avatar, @NonNull View dividerReplyTop,
      @NonNull ImageView imvHaveReward, @NonNull ImageView ivDianzan, @NonNull LinearLayout llReply,
      @NonNull RelativeLayout rlBody, @NonNull LinearLayout rlRightPraise,
      @NonNull RecyclerView rvCommentList, @NonNull ImageView rvImageVideo,
      @NonNull ImageView sdvGift, @NonNull TextView tvContent, @NonNull TextView tvIpAddress,
      @NonNull TextView tvLikeNumber, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvReplyLouzhu, @NonNull TextView tvShouqi, @NonNull TextView tvTime,
      @NonNull UserLevelLayout userLevel) {
    this.root = root;
    this.avatar = avatar;
    this.dividerReplyTop = dividerReplyTop;
    this.imvHaveReward = imvHaveReward;
    this.ivDianzan = ivDianzan;
    this.llReply = llReply;
    this.rlBody = rlBody;
    this.rlRightPraise = rlRightPraise;
    this.rvCommentList = rvCommentList;
    this.rvImageVideo = rvImageVideo;
    this.sdvGift = sdvGift;
    this.tvContent = tvContent;
    this.tvIpAddress = tvIpAddress;
    this.tvLikeNumber = tvLikeNumber;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvReplyLouzhu = tvReplyLouzhu;
    this.tvShouqi = tvShouqi;
    this.tvTime = tvTime;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPaiDetailsRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiDetailsRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a parent given here only shapes the root's layout params. When
    // attachToParent is true, the addView below does the attaching, and parent must then be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_pai_details_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiDetailsRepliesBinding bind(@NonNull View rootView) {
    // Records the id currently being resolved, so a failed lookup leaves the culprit in id for the
    // message after the block.
    int id;
    // Each failed check breaks out of this block. The return at its end runs only when all
    // nineteen lookups have found a view.
    missingId: {
      id = R.id.ca_avatar;
      // The avatar field comes from the id ca_avatar.
      LayerIconsAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.divider_reply_top;
      View dividerReplyTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerReplyTop == null) {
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

      id = R.id.rl_body;
      RelativeLayout rlBody = ViewBindings.findChildViewById(rootView, id);
      if (rlBody == null) {
        break missingId;
      }

      id = R.id.rl_right_praise;
      LinearLayout rlRightPraise = ViewBindings.findChildViewById(rootView, id);
      if (rlRightPraise == null) {
        break missingId;
      }

      id = R.id.rv_comment_list;
      // A view found under rv_comment_list that is not a RecyclerView makes this generic
      // assignment throw ClassCastException, not the missing-view error.
      RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentList == null) {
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

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      id = R.id.tv_shouqi;
      TextView tvShouqi = ViewBindings.findChildViewById(rootView, id);
      if (tvShouqi == null) {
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

      // The root cast runs after every lookup has passed, so a root that is not a RelativeLayout
      // surfaces as ClassCastException here.
      return new ItemPaiDetailsRepliesBinding((RelativeLayout) rootView, avatar, dividerReplyTop,
          imvHaveReward, ivDianzan, llReply, rlBody, rlRightPraise, rvCommentList, rvImageVideo,
          sdvGift, tvContent, tvIpAddress, tvLikeNumber, tvMore, tvName, tvReplyLouzhu, tvShouqi,
          tvTime, userLevel);
    }
    // Only the first missing id in lookup order is reported. If both tv_more and tv_shouqi are
    // missing, the message names tv_more, because the tv_more lookup breaks out of the block
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
