/*
 * Wraps the item_brose_footprint layout, rooted at a LinearLayout, in an object holding its
 * RecyclerView and ClassicModuleTopView. Inflation always goes through bind, which looks up both
 * views and throws a NullPointerException naming the first one that is absent.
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
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;

public final class ItemBroseFootprintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemBrose;

  @NonNull
  public final ClassicModuleTopView topViewItemBrose;

  public ItemBroseFootprintBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemBrose, @NonNull ClassicModuleTopView topViewItemBrose) {
    this.rootView = rootView;
    this.rvItemBrose = rvItemBrose;
    this.topViewItemBrose = topViewItemBrose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroseFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroseFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so root is the layout root itself; addView below does the
    // attaching when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brose_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroseFootprintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only two lookups: rv_item_brose first, then topView_item_brose, so if both are missing the
    // message names rv_item_brose.
    missingId: {
      id = R.id.rv_item_brose;
      RecyclerView rvItemBrose = ViewBindings.findChildViewById(rootView, id);
      if (rvItemBrose == null) {
        break missingId;
      }

      id = R.id.topView_item_brose;
      ClassicModuleTopView topViewItemBrose = ViewBindings.findChildViewById(rootView, id);
      if (topViewItemBrose == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise the cast throws ClassCastException before any
      // instance is made.
      return new ItemBroseFootprintBinding((LinearLayout) rootView, rvItemBrose, topViewItemBrose);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
