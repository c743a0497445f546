/*
 * Binds the item_headline_banner layout. inflate builds its FrameLayout tree from the resource.
 * bind resolves five children in a fixed order: two image views of different types, a nested
 * FrameLayout and two TextViews. Every lookup must succeed, and the first absent one aborts
 * binding with a NullPointerException carrying its resource name. A holder returned by bind
 * therefore carries all six references.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemHeadlineBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A plain ImageView, while the similarly named iconItemHeadlineBanner is an RImageView from the
   * qfui rlayout package.
   */
  @NonNull
  public final ImageView icSubscriptItemHeadlineBanner;

  @NonNull
  public final RImageView iconItemHeadlineBanner;

  /**
   * A FrameLayout nested inside the FrameLayout root. It is found by its own id and is a separate
   * object from rootView.
   */
  @NonNull
  public final FrameLayout rightLayoutItemHeadlineBanner;

  @NonNull
  public final TextView titleItemHeadlineBanner;

  @NonNull
  public final TextView tvSubscriptItemHeadlineBanner;

  public ItemHeadlineBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icSubscriptItemHeadlineBanner,
      @NonNull RImageView iconItemHeadlineBanner,
      @NonNull FrameLayout rightLayoutItemHeadlineBanner,
      @NonNull TextView titleItemHeadlineBanner, @NonNull TextView tvSubscriptItemHeadlineBanner) {
    this.rootView = rootView;
    this.icSubscriptItemHeadlineBanner = icSubscriptItemHeadlineBanner;
    this.iconItemHeadlineBanner = iconItemHeadlineBanner;
    this.rightLayoutItemHeadlineBanner = rightLayoutItemHeadlineBanner;
    this.titleItemHeadlineBanner = titleItemHeadlineBanner;
    this.tvSubscriptItemHeadlineBanner = tvSubscriptItemHeadlineBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadlineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadlineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, and the attach is a separate addView call. That call
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_headline_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadlineBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its resource name.
    int id;
    missingId: {
      // The lookups run in order: ic_subscript, icon, rightLayout, title, tv_subscript. id always
      // holds the current one, so if icon and title are both missing, only
      // icon_item_headline_banner is reported and the later lookups are skipped.
      id = R.id.ic_subscript_item_headline_banner;
      ImageView icSubscriptItemHeadlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (icSubscriptItemHeadlineBanner == null) {
        break missingId;
      }

      id = R.id.icon_item_headline_banner;
      RImageView iconItemHeadlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (iconItemHeadlineBanner == null) {
        break missingId;
      }

      id = R.id.rightLayout_item_headline_banner;
      FrameLayout rightLayoutItemHeadlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (rightLayoutItemHeadlineBanner == null) {
        break missingId;
      }

      id = R.id.title_item_headline_banner;
      TextView titleItemHeadlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (titleItemHeadlineBanner == null) {
        break missingId;
      }

      id = R.id.tv_subscript_item_headline_banner;
      TextView tvSubscriptItemHeadlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptItemHeadlineBanner == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of another type throws ClassCastException here
      // after all five children were found.
      return new ItemHeadlineBannerBinding((FrameLayout) rootView, icSubscriptItemHeadlineBanner,
          iconItemHeadlineBanner, rightLayoutItemHeadlineBanner, titleItemHeadlineBanner,
          tvSubscriptItemHeadlineBanner);
    }
    // getResourceName converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
