/*
 * Gives typed access to the item_master_recommend layout, whose RRelativeLayout root holds two
 * RImageViews and two TextViews. The inflate overloads create the tree and delegate to bind. bind
 * finds the children by id, reuses the root as containerLayout, and stores everything in final
 * fields. If a child is absent, binding throws with the missing id.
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

public final class ItemMasterRecommendBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final RImageView imageView;

  @NonNull
  public final RRelativeLayout containerLayout;

  @NonNull
  public final RImageView avatarImage;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView titleText;

  public ItemMasterRecommendBinding(@NonNull RRelativeLayout rootView,
      @NonNull RImageView imageView, @NonNull RRelativeLayout containerLayout,
      @NonNull RImageView avatarImage, @NonNull TextView followText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.avatarImage = avatarImage;
    this.followText = followText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_master_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      RImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // containerLayout is the root itself, so it adds no lookup and leaves id untouched. A root
      // that is not an RRelativeLayout throws ClassCastException here.
      RRelativeLayout containerLayout = (RRelativeLayout) rootView;

      // avatarImage is filled from the simpleDraweeView id. A layout change must keep an
      // RImageView under that id, or binding fails here.
      id = R.id.simpleDraweeView;
      RImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemMasterRecommendBinding((RRelativeLayout) rootView, imageView, containerLayout,
          avatarImage, followText, titleText);
    }
    // id holds the first of iv_image, simpleDraweeView, tv_follow or tv_title that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
