/*
 * Binds the item_info_flow_big_pic_banner_classic layout under an RLinearLayout root: a banner
 * pager with its indicator, a RelativeLayout content area and a top view. bind looks them up in
 * that order, reusing the root as bodyLayout, and throws naming the first ID it cannot find; the
 * inflate overloads just produce the tree for it. It shares the mz_banner_view_pager, rl_content
 * and top IDs with ItemInfoFlowBigPicBannerBinding, but here the root and the content area are of
 * different view types.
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

import com.qfui.banner.indicator.NormalIndicator;
import com.qfui.banner.view.BannerViewPager;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ItemInfoFlowBigPicBannerClassicBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout bodyLayout;

  @NonNull
  public final ClassicModuleTopView topView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final NormalIndicator indicator;

  @NonNull
  public final BannerViewPager viewPager;

  public ItemInfoFlowBigPicBannerClassicBinding(@NonNull RLinearLayout rootView,
      @NonNull BannerViewPager viewPager, @NonNull NormalIndicator indicator,
      @NonNull RelativeLayout contentLayout, @NonNull RLinearLayout bodyLayout,
      @NonNull ClassicModuleTopView topView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.indicator = indicator;
    this.contentLayout = contentLayout;
    this.bodyLayout = bodyLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowBigPicBannerClassicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowBigPicBannerClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so bind always receives this layout's RLinearLayout root;
    // attachToParent with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.item_info_flow_big_pic_banner_classic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowBigPicBannerClassicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mz_banner_view_pager;
      BannerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.mz_indicator;
      NormalIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // bodyLayout and rootView are the same RLinearLayout; a root of any other type throws
      // ClassCastException here.
      RLinearLayout bodyLayout = (RLinearLayout) rootView;

      id = R.id.top;
      ClassicModuleTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ItemInfoFlowBigPicBannerClassicBinding((RLinearLayout) rootView, viewPager,
          indicator, contentLayout, bodyLayout, topView);
    }
    // For example, if the pager and indicator exist but rl_content does not, the message ends with
    // the full resource name of R.id.rl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
