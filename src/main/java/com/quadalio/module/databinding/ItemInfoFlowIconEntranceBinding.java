/*
 * Binds the item_info_flow_icon_entrance layout, exposing its CircleIndicator,
 * ClassicModuleTopView and WrapContentHeightViewPager under the RelativeLayout root. inflate
 * creates the tree and defers to bind. bind looks up circleIndicator, top and viewpager in that
 * order and throws, naming the first one that is absent.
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

import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.wedgit.CircleIndicator;
import com.qianfanyun.base.wedgit.WrapContentHeightViewPager;

public final class ItemInfoFlowIconEntranceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ClassicModuleTopView topView;

  @NonNull
  public final WrapContentHeightViewPager pager;

  /**
   * Holds the indicator and the pager side by side but does not connect them to each other here.
   */
  public ItemInfoFlowIconEntranceBinding(@NonNull RelativeLayout root,
      @NonNull CircleIndicator indicator, @NonNull ClassicModuleTopView topView,
      @NonNull WrapContentHeightViewPager pager) {
    this.root = root;
    this.indicator = indicator;
    this.topView = topView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemInfoFlowIconEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowIconEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. The root is added by hand when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_info_flow_icon_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowIconEntranceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both the indicator and the pager were
      // missing, circleIndicator would be named.
      id = R.id.circleIndicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.top;
      ClassicModuleTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      WrapContentHeightViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Here the RelativeLayout cast comes after all lookups, so a missing child is reported
      // before a wrong root type.
      return new ItemInfoFlowIconEntranceBinding((RelativeLayout) rootView, indicator, topView,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
