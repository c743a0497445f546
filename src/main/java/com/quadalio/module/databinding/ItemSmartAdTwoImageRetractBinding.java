/*
 * Gives typed access to the views of the item_smart_ad_two_image_retract layout: a
 * ConstraintLayout root with two RImageView children, two text views and a bottom section. bind
 * resolves each child by id and wraps the bottom section in its own
 * SmartCloudAdCommonBottomBinding, so callers reach that section's views through the bottom field.
 * A missing child stops the lookups and throws with that child's resource name.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.base.databinding.SmartCloudAdCommonBottomBinding;

public final class ItemSmartAdTwoImageRetractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the child found under ll_smart_cloud_ad_bottom, not the view
   * itself.
   */
  @NonNull
  public final SmartCloudAdCommonBottomBinding bottom;

  @NonNull
  public final RImageView rivAvatar;

  @NonNull
  public final RImageView rivRetract;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  public ItemSmartAdTwoImageRetractBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartCloudAdCommonBottomBinding bottom, @NonNull RImageView rivAvatar,
      @NonNull RImageView rivRetract, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.rivAvatar = rivAvatar;
    this.rivRetract = rivRetract;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartAdTwoImageRetractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartAdTwoImageRetractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params and bind receives the
    // layout root; attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_smart_ad_two_image_retract, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartAdTwoImageRetractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_smart_cloud_ad_bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind runs as soon as the bottom view is found, before the remaining lookups,
      // and any exception it throws passes straight out of this method.
      SmartCloudAdCommonBottomBinding bottomBinding = SmartCloudAdCommonBottomBinding.bind(bottom);

      id = R.id.riv_avatar;
      RImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.riv_retract;
      RImageView rivRetract = ViewBindings.findChildViewById(rootView, id);
      if (rivRetract == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemSmartAdTwoImageRetractBinding((ConstraintLayout) rootView, bottomBinding,
          rivAvatar, rivRetract, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
