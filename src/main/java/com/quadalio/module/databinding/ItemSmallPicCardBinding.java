/*
 * Gives typed, non-null access to the views of the item_small_pic_card layout: a RelativeLayout
 * root holding an image part, a text part and a subscript area. Both inflate overloads lead into
 * bind. bind looks up each child by id in a fixed order. It either builds the holder with all
 * eight children or throws, naming the first id it could not find. The fields are final, so a
 * holder always reflects the one view tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class ItemSmallPicCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clImagePart;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivSubscript;

  @NonNull
  public final LinearLayout llTextPart;

  @NonNull
  public final RelativeLayout rlSubscript;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubscript;

  @NonNull
  public final TextView tvTitle;

  public ItemSmallPicCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clImagePart, @NonNull ImageView ivMain,
      @NonNull ImageView ivSubscript, @NonNull LinearLayout llTextPart,
      @NonNull RelativeLayout rlSubscript, @NonNull TextView tvDescription,
      @NonNull TextView tvSubscript, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clImagePart = clImagePart;
    this.ivMain = ivMain;
    this.ivSubscript = ivSubscript;
    this.llTextPart = llTextPart;
    this.rlSubscript = rlSubscript;
    this.tvDescription = tvDescription;
    this.tvSubscript = tvSubscript;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallPicCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent; the caller sizes it when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallPicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params. Attaching is done
    // by hand below so that bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_small_pic_card, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallPicCardBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup breaks out of the block
    // the code after it can name exactly that view.
    int id;
    missingId: {
      // Lookups search the views below rootView and run in this order; if iv_main is absent, for
      // example, id is left at R.id.iv_main and the six later lookups are skipped.
      id = R.id.cl_image_part;
      ConstraintLayout clImagePart = ViewBindings.findChildViewById(rootView, id);
      if (clImagePart == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_subscript;
      ImageView ivSubscript = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscript == null) {
        break missingId;
      }

      id = R.id.ll_text_part;
      LinearLayout llTextPart = ViewBindings.findChildViewById(rootView, id);
      if (llTextPart == null) {
        break missingId;
      }

      id = R.id.rl_subscript;
      RelativeLayout rlSubscript = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscript == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind must
      // receive the layout's own root.
      return new ItemSmallPicCardBinding((RelativeLayout) rootView, clImagePart, ivMain, ivSubscript,
          llTextPart, rlSubscript, tvDescription, tvSubscript, tvTitle);
    }
    // Reached only through a break; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
