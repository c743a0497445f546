/*
 * Wraps the item_card_item layout, rooted at an RRelativeLayout, in an object exposing two
 * RImageViews and three TextViews. The inflate methods produce the view tree and hand its root to
 * bind, which looks up all five children by id and builds an instance only if each is found.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class ItemCardItemBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  /**
   * Filled from the view with id simpleDraweeView, not an id named after this field.
   */
  @NonNull
  public final RImageView image;

  /**
   * Filled from the view with id simpleDraweeView_icon.
   */
  @NonNull
  public final RImageView iconImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubscript;

  @NonNull
  public final TextView tvTitle;

  public ItemCardItemBinding(@NonNull RRelativeLayout rootView, @NonNull RImageView image,
      @NonNull RImageView iconImage, @NonNull TextView tvDesc, @NonNull TextView tvSubscript,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.iconImage = iconImage;
    this.tvDesc = tvDesc;
    this.tvSubscript = tvSubscript;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind receives the layout root rather than the
    // parent; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of lookups decides the reported view: if simpleDraweeView and tv_title are both
    // missing, the message names simpleDraweeView.
    missingId: {
      id = R.id.simpleDraweeView;
      RImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.simpleDraweeView_icon;
      RImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // The cast needs an RRelativeLayout root; another root type throws ClassCastException here.
      return new ItemCardItemBinding((RRelativeLayout) rootView, image, iconImage, tvDesc,
          tvSubscript, tvTitle);
    }
    // id is whichever lookup failed, and its resource name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
