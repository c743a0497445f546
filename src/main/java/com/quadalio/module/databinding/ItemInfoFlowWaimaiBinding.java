/*
 * Gives typed access to the item_info_flow_waimai layout, whose RLinearLayout root holds a
 * RecyclerView and a ClassicModuleTopView. The inflate overloads create the view tree and pass its
 * root to bind. bind looks up the list and the top view and wraps them, together with the root, in
 * final fields. If either child is missing, binding fails with an exception that names the absent
 * id.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ItemInfoFlowWaimaiBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RLinearLayout containerLayout;

  @NonNull
  public final ClassicModuleTopView topView;

  public ItemInfoFlowWaimaiBinding(@NonNull RLinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RLinearLayout containerLayout,
      @NonNull ClassicModuleTopView topView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowWaimaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowWaimaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only for layout params; attaching happens afterward and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_info_flow_waimai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowWaimaiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as containerLayout, so this step needs no id and cannot fail the
      // missing-view check. A root that is not an RLinearLayout throws ClassCastException here,
      // after the list is found but before the top view is looked up.
      RLinearLayout containerLayout = (RLinearLayout) rootView;

      id = R.id.top;
      ClassicModuleTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ItemInfoFlowWaimaiBinding((RLinearLayout) rootView, recyclerView, containerLayout,
          topView);
    }
    // id still holds R.id.recyclerView or R.id.top, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
