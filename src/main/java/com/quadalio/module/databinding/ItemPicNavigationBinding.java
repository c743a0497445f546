/*
 * Binds the item_pic_navigation layout: a ConstraintLayout root with a content picture, a title
 * text, and a subscript group made of a RelativeLayout, an ImageView and a TextView. inflate
 * passes the new tree to bind. bind finds five views by id and builds the binding only if all of
 * them exist; otherwise it throws a NullPointerException naming the first missing id. The root is
 * stored as both rootView and picContainer.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.AspectRatioImageView;

public final class ItemPicNavigationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioImageView ivContent;

  @NonNull
  public final ImageView ivSubscript;

  /**
   * Same object as rootView, because bind takes it by casting the root.
   */
  @NonNull
  public final ConstraintLayout picContainer;

  @NonNull
  public final RelativeLayout rlSubscript;

  @NonNull
  public final TextView tvSubscript;

  @NonNull
  public final TextView tvTitle;

  public ItemPicNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioImageView ivContent, @NonNull ImageView ivSubscript,
      @NonNull ConstraintLayout picContainer, @NonNull RelativeLayout rlSubscript,
      @NonNull TextView tvSubscript, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivSubscript = ivSubscript;
    this.picContainer = picContainer;
    this.rlSubscript = rlSubscript;
    this.tvSubscript = tvSubscript;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pic_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still holding the id that failed, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.iv_content;
      // The result is cast to AspectRatioImageView on assignment, so a different widget type under
      // iv_content throws ClassCastException.
      AspectRatioImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_subscript;
      ImageView ivSubscript = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscript == null) {
        break missingId;
      }

      // Taken from the root without a lookup; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout picContainer = (ConstraintLayout) rootView;

      id = R.id.rl_subscript;
      RelativeLayout rlSubscript = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscript == null) {
        break missingId;
      }

      id = R.id.tv_subscript;
      TextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscript == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPicNavigationBinding((ConstraintLayout) rootView, ivContent, ivSubscript,
          picContainer, rlSubscript, tvSubscript, tvTitle);
    }
    // For example, if tv_subscript is missing, the lookups for iv_content, iv_subscript and
    // rl_subscript succeed, the block breaks with id set to R.id.tv_subscript, and the message
    // ends with package:id/tv_subscript.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
