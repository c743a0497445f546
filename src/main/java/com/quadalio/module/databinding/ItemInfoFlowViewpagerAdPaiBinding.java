/*
 * Gives typed access to the item_info_flow_viewpager_ad_pai layout, which is a RelativeLayout root
 * holding a BannerViewPager. The inflate overloads create the view tree and hand it to bind, which
 * resolves the pager and wraps everything in final fields. A layout without the viewpager id makes
 * bind throw instead of returning.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qfui.banner.view.BannerViewPager;
import com.quadalio.module.R;

public final class ItemInfoFlowViewpagerAdPaiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final BannerViewPager viewPager;

  public ItemInfoFlowViewpagerAdPaiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull BannerViewPager viewPager) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowViewpagerAdPaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowViewpagerAdPaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_flow_viewpager_ad_pai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowViewpagerAdPaiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerLayout is the root itself, not a child, so it needs no lookup and cannot be the
      // missing view. It and rootView end up as the same object. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.viewpager;
      BannerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemInfoFlowViewpagerAdPaiBinding((RelativeLayout) rootView, containerLayout,
          viewPager);
    }
    // Reached only when the viewpager lookup fails, since that is the one id the block assigns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
