/*
 * Binds the item_info_flow_big_pic_banner layout, whose LinearLayout root holds a banner pager, an
 * RRelativeLayout content area and a top view. inflate builds the tree and bind resolves the three
 * children by ID. It then returns a binding whose bodyLayout is the root itself, or throws with
 * the name of the first missing ID.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qfui.banner.view.BannerViewPager;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class ItemInfoFlowBigPicBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RRelativeLayout contentLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ClassicModuleTopView topView;

  @NonNull
  public final BannerViewPager viewPager;

  /**
   * Argument order matches bind's lookups: viewPager first, then contentLayout, bodyLayout and
   * topView, unlike the field order above.
   */
  public ItemInfoFlowBigPicBannerBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager viewPager, @NonNull RRelativeLayout contentLayout,
      @NonNull LinearLayout bodyLayout, @NonNull ClassicModuleTopView topView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.contentLayout = contentLayout;
    this.bodyLayout = bodyLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowBigPicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowBigPicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_info_flow_big_pic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowBigPicBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mz_banner_view_pager;
      BannerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RRelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root doubles as bodyLayout; this cast and the one at construction both throw
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      id = R.id.top;
      ClassicModuleTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ItemInfoFlowBigPicBannerBinding((LinearLayout) rootView, viewPager, contentLayout,
          bodyLayout, topView);
    }
    // id names the failed lookup; for example, a missing top view gives the full resource name of
    // R.id.top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
