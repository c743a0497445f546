/*
 * Gives typed access to the views of the item_pai_share_layout tree: four icons, a LinearLayout,
 * two counters and the RelativeLayout root. inflate builds the tree and hands its root to bind.
 * bind looks up each child by id and fails at the first one it cannot find. The constructor only
 * stores what bind found, so bind is the path that vouches for every non-null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

/**
 * Binds item_pai_share_layout: four ImageViews, one LinearLayout and two TextViews under a
 * RelativeLayout root that doubles as container.
 */
public final class ItemPaiShareLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgZan;

  @NonNull
  public final ImageView imvRedPacket;

  @NonNull
  public final ImageView imvReply;

  @NonNull
  public final ImageView imvShare;

  @NonNull
  public final LinearLayout llZanOperation;

  /**
   * container is not a separate child: it holds the same RelativeLayout object as rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvReadNum;

  public ItemPaiShareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgZan, @NonNull ImageView imvRedPacket, @NonNull ImageView imvReply,
      @NonNull ImageView imvShare, @NonNull LinearLayout llZanOperation,
      @NonNull RelativeLayout container, @NonNull TextView tvLikeNum, @NonNull TextView tvReadNum) {
    // The constructor itself checks nothing, so a caller passing views directly must ensure they
    // are non-null and belong to one tree.
    this.rootView = rootView;
    this.imgZan = imgZan;
    this.imvRedPacket = imvRedPacket;
    this.imvReply = imvReply;
    this.imvShare = imvShare;
    this.llZanOperation = llZanOperation;
    this.container = container;
    this.tvLikeNum = tvLikeNum;
    this.tvReadNum = tvReadNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent's layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and only added afterwards when attachToParent is
    // true. In that case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pai_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiShareLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that was not found.
    // For example, a layout without tv_read_num passes the first six steps and reaches the throw
    // with id = R.id.tv_read_num.
    missingId: {
      id = R.id.img_zan;
      ImageView imgZan = ViewBindings.findChildViewById(rootView, id);
      if (imgZan == null) {
        break missingId;
      }

      id = R.id.imv_red_packet;
      ImageView imvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (imvRedPacket == null) {
        break missingId;
      }

      id = R.id.imv_reply;
      ImageView imvReply = ViewBindings.findChildViewById(rootView, id);
      if (imvReply == null) {
        break missingId;
      }

      id = R.id.imv_share;
      ImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.ll_zan_operation;
      LinearLayout llZanOperation = ViewBindings.findChildViewById(rootView, id);
      if (llZanOperation == null) {
        break missingId;
      }

      // No lookup is made here, since the root itself is used. A root that is not a RelativeLayout
      // throws ClassCastException rather than reporting a missing id.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      return new ItemPaiShareLayoutBinding((RelativeLayout) rootView, imgZan, imvRedPacket,
          imvReply, imvShare, llZanOperation, container, tvLikeNum, tvReadNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
