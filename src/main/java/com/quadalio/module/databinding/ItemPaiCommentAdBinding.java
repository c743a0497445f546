/*
 * Wraps the item_pai_comment_ad layout, a ConstraintLayout root with an AspectRatioImageView, an
 * ImageView and four TextViews, in a holder of final typed fields. The inflate overloads create
 * the tree and pass it to bind. bind resolves the six children by id in a fixed order. If one is
 * absent, it stops at that id and throws with its resource name; otherwise it builds the holder
 * from all of them.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.AspectRatioImageView;

public final class ItemPaiCommentAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AspectRatioImageView ivContent;

  @NonNull
  public final ImageView smvAvatar;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public ItemPaiCommentAdBinding(@NonNull ConstraintLayout root,
      @NonNull AspectRatioImageView ivContent, @NonNull ImageView smvAvatar, @NonNull TextView tvAd,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.root = root;
    this.ivContent = ivContent;
    this.smvAvatar = smvAvatar;
    this.tvAd = tvAd;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPaiCommentAdBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so no container supplies layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiCommentAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the method returns the inflated root. When attachToParent is true
    // the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_pai_comment_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiCommentAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups go iv_content, smv_avatar, tv_ad, tv_content, tv_name, tv_time. When several views
      // are missing, only the first in this order is named, since each break leaves id at the
      // failed lookup.
      id = R.id.iv_content;
      AspectRatioImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.smv_avatar;
      ImageView smvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (smvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // A root that is not a ConstraintLayout throws a ClassCastException here, only after all six
      // children were found.
      return new ItemPaiCommentAdBinding((ConstraintLayout) rootView, ivContent, smvAvatar, tvAd,
          tvContent, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
