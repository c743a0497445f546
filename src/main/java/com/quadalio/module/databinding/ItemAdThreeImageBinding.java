/*
 * Wraps the item_ad_three_image layout in an object exposing its views as final fields: six
 * RImageViews in pairs, a LinearLayout, a TextView, and two sections that are each held as their
 * own binding, one for the title and one for the bottom. Both inflate methods end in bind, which
 * runs ten id lookups in a fixed order and builds an instance only when all of them succeed. Any
 * miss becomes a NullPointerException naming the id.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.base.databinding.InfoFlowTitleBinding;
import com.wangjing.base.databinding.SmartCloudAdCommonBottomBinding;

public final class ItemAdThreeImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RImageView iconGifFirst;

  @NonNull
  public final RImageView iconGifSecond;

  @NonNull
  public final RImageView iconGifThird;

  @NonNull
  public final RImageView imageFirst;

  @NonNull
  public final RImageView imageSecond;

  @NonNull
  public final RImageView imageThird;

  /**
   * Nested binding built from the layout_title view; the title's own children are reached through
   * it.
   */
  @NonNull
  public final InfoFlowTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final SmartCloudAdCommonBottomBinding llSmartCloudAdBottom;

  @NonNull
  public final TextView tvImageNum;

  public ItemAdThreeImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RImageView iconGifFirst, @NonNull RImageView iconGifSecond,
      @NonNull RImageView iconGifThird, @NonNull RImageView imageFirst,
      @NonNull RImageView imageSecond, @NonNull RImageView imageThird,
      @NonNull InfoFlowTitleBinding layoutTitle, @NonNull LinearLayout llImage,
      @NonNull SmartCloudAdCommonBottomBinding llSmartCloudAdBottom,
      @NonNull TextView tvImageNum) {
    this.rootView = rootView;
    this.iconGifFirst = iconGifFirst;
    this.iconGifSecond = iconGifSecond;
    this.iconGifThird = iconGifThird;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.layoutTitle = layoutTitle;
    this.llImage = llImage;
    this.llSmartCloudAdBottom = llSmartCloudAdBottom;
    this.tvImageNum = tvImageNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below through addView, so
    // root is always the layout's own root view, which bind expects.
    View root = inflater.inflate(R.layout.item_ad_three_image, parent, false);
    // With attachToParent true a null parent cannot be used, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdThreeImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss; for example, if image_second and tv_image_num are both
    // absent, the break happens at image_second and that is the name in the message.
    missingId: {
      id = R.id.icon_gif_first;
      RImageView iconGifFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconGifFirst == null) {
        break missingId;
      }

      id = R.id.icon_gif_second;
      RImageView iconGifSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconGifSecond == null) {
        break missingId;
      }

      id = R.id.icon_gif_third;
      RImageView iconGifThird = ViewBindings.findChildViewById(rootView, id);
      if (iconGifThird == null) {
        break missingId;
      }

      id = R.id.image_first;
      RImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      RImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      RImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Found as a plain View because it is wrapped by InfoFlowTitleBinding.bind below rather than
      // stored directly.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      InfoFlowTitleBinding binding_layoutTitle = InfoFlowTitleBinding.bind(layoutTitle);

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_smart_cloud_ad_bottom;
      View llSmartCloudAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSmartCloudAdBottom == null) {
        break missingId;
      }
      // Same pattern as the title: the bottom section is bound only after its view is confirmed
      // present, and the raw view is dropped.
      SmartCloudAdCommonBottomBinding binding_llSmartCloudAdBottom = SmartCloudAdCommonBottomBinding.bind(llSmartCloudAdBottom);

      id = R.id.tv_image_num;
      TextView tvImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new ItemAdThreeImageBinding((RelativeLayout) rootView, iconGifFirst, iconGifSecond,
          iconGifThird, imageFirst, imageSecond, imageThird, binding_layoutTitle, llImage,
          binding_llSmartCloudAdBottom, tvImageNum);
    }
    // id still holds the value set just before the failed lookup, giving the first absent view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
