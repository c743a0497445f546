/*
 * Gives typed access to the views of the item_headline layout: a LinearLayout root with an
 * indicator, a top view and a banner pager. The inflate overloads build the tree and hand it to
 * bind, which looks up each child by ID and returns a binding only if all three are found.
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

import com.qfui.banner.indicator.NormalIndicator;
import com.qfui.banner.view.BannerViewPager;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;

public final class ItemHeadlineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NormalIndicator indicator;

  @NonNull
  public final ClassicModuleTopView topView;

  @NonNull
  public final BannerViewPager viewPager;

  public ItemHeadlineBinding(@NonNull LinearLayout rootView,
      @NonNull NormalIndicator indicator, @NonNull ClassicModuleTopView topView,
      @NonNull BannerViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params and the returned
    // view is the layout's own root; attaching is done below, and a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadlineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.indicator_item_headline;
      NormalIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.topView_item_headline;
      ClassicModuleTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.vp_item_headline;
      BannerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemHeadlineBinding((LinearLayout) rootView, indicator, topView, viewPager);
    }
    // id holds the ID whose lookup failed; if the indicator exists but the top view does not, the
    // message ends with the full resource name of topView_item_headline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
