/*
 * Wraps the item_custom_101 layout and exposes its root and banner pager as typed fields. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up the pager by id and
 * either returns a binding or throws an error that names the missing id.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qfui.banner.view.BannerViewPager;
import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class ItemCustom101Binding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final RRelativeLayout contentLayout;

  @NonNull
  public final BannerViewPager viewPager;

  public ItemCustom101Binding(@NonNull RRelativeLayout rootView,
      @NonNull RRelativeLayout contentLayout, @NonNull BannerViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustom101Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustom101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout parameters without
    // attaching the view. Attaching happens next, only when asked. With attachToParent true, a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_custom_101, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustom101Binding bind(@NonNull View rootView) {
    // The root is cast here, before any lookup, so a root of another type fails at once with
    // ClassCastException. contentLayout and rootView end up as the same view.
    RRelativeLayout contentLayout = (RRelativeLayout) rootView;

    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.viewpager;
      BannerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemCustom101Binding((RRelativeLayout) rootView, contentLayout, viewPager);
    }
    // Reached only through the break, with id still set to R.id.viewpager. getResourceName turns
    // that int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
