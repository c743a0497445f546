/*
 * Binds the item_info_flow_count_down layout: a LinearLayout root holding a RecyclerView and a
 * CountDownModuleTopView. bind resolves both by ID and returns a binding in which bodyLayout is
 * the root itself, or throws naming the first missing ID.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.CountDownModuleTopView;

public final class ItemInfoFlowCountDownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CountDownModuleTopView topView;

  /**
   * Arguments follow bind's order, recyclerView before bodyLayout and topView, not the field
   * order.
   */
  public ItemInfoFlowCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout bodyLayout,
      @NonNull CountDownModuleTopView topView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.bodyLayout = bodyLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets this layout's root; attaching with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_info_flow_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowCountDownBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      LinearLayout bodyLayout = (LinearLayout) rootView;

      id = R.id.top;
      // The top view must be a CountDownModuleTopView; a ClassicModuleTopView under R.id.top, as
      // the card and banner layouts use, would throw ClassCastException here.
      CountDownModuleTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // rootView and bodyLayout receive the same LinearLayout.
      return new ItemInfoFlowCountDownBinding((LinearLayout) rootView, recyclerView, bodyLayout,
          topView);
    }
    // For example, a found RecyclerView but an absent top view leaves id at R.id.top, whose
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
