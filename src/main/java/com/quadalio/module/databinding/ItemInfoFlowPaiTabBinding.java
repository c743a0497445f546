/*
 * Binds the item_info_flow_pai_tab layout, a LinearLayout root with one TabLayout, to typed
 * fields. inflate builds the tree and hands it to bind, while bind on its own wraps an existing
 * tree and throws if the tab layout's id is absent.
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

import com.google.android.material.tabs.TabLayout;
import com.quadalio.module.R;

public final class ItemInfoFlowPaiTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  public ItemInfoFlowPaiTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowPaiTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since there is no parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowPaiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_flow_pai_tab, parent, false);
    // Needs a non-null parent, because the inflater was told not to attach and addView is the only
    // attach step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowPaiTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout, which does
      // not go through the missing-id path.
      return new ItemInfoFlowPaiTabBinding((LinearLayout) rootView, tabLayout);
    }
    // Reached only through a break, so id is R.id.tabLayout, the single lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
