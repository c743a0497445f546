/*
 * Binds the item_info_flow_picture_mix_grid_item layout to an RRelativeLayout root, two ImageViews
 * and three TextViews. bind checks five child ids in a fixed order and stops at the first missing
 * one, throwing a NullPointerException that names it. inflate creates the tree, adds it to a
 * parent if asked, and then calls bind.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class ItemInfoFlowPictureMixGridItemBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  /**
   * Holds the same object as rootView under a second name.
   */
  @NonNull
  public final RRelativeLayout root;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Looked up by the simpleDraweeView id but held here only as an ImageView.
   */
  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView desc;

  /**
   * Taken from the tv_right_icon id; the image under iv_right_icon is rightIcon.
   */
  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  public ItemInfoFlowPictureMixGridItemBinding(@NonNull RRelativeLayout rootView,
      @NonNull RRelativeLayout root, @NonNull ImageView rightIcon, @NonNull ImageView picture,
      @NonNull TextView desc, @NonNull TextView rightText, @NonNull TextView title) {
    this.rootView = rootView;
    this.root = root;
    this.rightIcon = rightIcon;
    this.picture = picture;
    this.desc = desc;
    this.rightText = rightText;
    this.title = title;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowPictureMixGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowPictureMixGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below, not by the inflater, so the parent here only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.item_info_flow_picture_mix_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowPictureMixGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is set and cannot break to the handler; a root of any other type
      // throws ClassCastException instead.
      RRelativeLayout root = (RRelativeLayout) rootView;

      id = R.id.iv_right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.simpleDraweeView;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_right_icon;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemInfoFlowPictureMixGridItemBinding((RRelativeLayout) rootView, root, rightIcon,
          picture, desc, rightText, title);
    }
    // id holds the last id tried. If tv_desc is missing, rightText and title are never looked up
    // and the message names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
