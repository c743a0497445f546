/*
 * Wraps the item_ad_txt_left_image_right layout, whose root must be a RelativeLayout, in an object
 * exposing seven of its child views through final fields, with the ll_bottom section kept as a
 * nested binding. The inflate overloads create the view tree and pass its root to bind; bind can
 * also be called on a view inflated elsewhere. Binding either finds every required view or throws,
 * so an instance from bind never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadalio.module.R;
import com.wangjing.base.databinding.SmartCloudAdCommonBottomBinding;

public final class ItemAdTxtLeftImageRightBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView iconGif;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final SmartCloudAdCommonBottomBinding llBottom;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvTitle;

  public ItemAdTxtLeftImageRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView iconGif, @NonNull ImageView imvPlay, @NonNull ImageView ivImage,
      @NonNull SmartCloudAdCommonBottomBinding llBottom, @NonNull RelativeLayout rlImage,
      @NonNull TextView tvImageNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconGif = iconGif;
    this.imvPlay = imvPlay;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.rlImage = rlImage;
    this.tvImageNum = tvImageNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdTxtLeftImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the XML root's layout attributes are not turned into layout params and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdTxtLeftImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ad_txt_left_image_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdTxtLeftImageRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, which keeps the name of the failed lookup
    // available after the break.
    missingId: {
      id = R.id.icon_gif;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the id.
      RoundedImageView iconGif = ViewBindings.findChildViewById(rootView, id);
      if (iconGif == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      View llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }
      // The nested binding is built only after the ll_bottom view is confirmed present.
      SmartCloudAdCommonBottomBinding binding_llBottom = SmartCloudAdCommonBottomBinding.bind(llBottom);

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_image_num;
      TextView tvImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ItemAdTxtLeftImageRightBinding((RelativeLayout) rootView, iconGif, imvPlay, ivImage,
          binding_llBottom, rlImage, tvImageNum, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
