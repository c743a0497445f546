/*
 * Gives typed access to the item_smart_cloud_only_image views: a ConstraintLayout root holding a
 * close image, a play image, the main RImageView, a SmartAdTag and two text views. Both inflate
 * overloads end in bind. bind resolves the six children in declaration order and returns a holder
 * only when every one exists. On the first missing child the lookup stops and a
 * NullPointerException names its resource id.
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
import com.qianfanyun.base.wedgit.SmartAdTag;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemSmartCloudOnlyImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCloseAd;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final RImageView ivAdOnlyImage;

  @NonNull
  public final SmartAdTag smartAdTag;

  @NonNull
  public final TextView tvAdTag;

  @NonNull
  public final TextView tvVideoTime;

  public ItemSmartCloudOnlyImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCloseAd, @NonNull ImageView imvPlay,
      @NonNull RImageView ivAdOnlyImage, @NonNull SmartAdTag smartAdTag,
      @NonNull TextView tvAdTag, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.imageCloseAd = imageCloseAd;
    this.imvPlay = imvPlay;
    this.ivAdOnlyImage = ivAdOnlyImage;
    this.smartAdTag = smartAdTag;
    this.tvAdTag = tvAdTag;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartCloudOnlyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartCloudOnlyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false, so the parent only shapes layout params and bind gets the layout
    // root, not the parent. A true attachToParent then adds the root by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_smart_cloud_only_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartCloudOnlyImageBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the child that failed; a missing
    // tv_ad_tag, for example, leaves id at R.id.tv_ad_tag and tv_video_time is never searched.
    int id;
    missingId: {
      id = R.id.image_close_ad;
      ImageView imageCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseAd == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.iv_ad_only_image;
      RImageView ivAdOnlyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdOnlyImage == null) {
        break missingId;
      }

      id = R.id.smart_ad_tag;
      SmartAdTag smartAdTag = ViewBindings.findChildViewById(rootView, id);
      if (smartAdTag == null) {
        break missingId;
      }

      id = R.id.tv_ad_tag;
      TextView tvAdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTag == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemSmartCloudOnlyImageBinding((ConstraintLayout) rootView, imageCloseAd, imvPlay,
          ivAdOnlyImage, smartAdTag, tvAdTag, tvVideoTime);
    }
    // Only reached through a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
