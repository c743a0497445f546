/*
 * Binds the item_shop_above_picture layout to public final fields: a LinearLayout root with a
 * ClassicModuleTopView, a RecyclerView and an AutoMoveRecycleview. inflate creates the tree, and
 * bind resolves each child and fails on the first absent one. bind therefore returns only when all
 * three views were found.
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
import com.qianfanyun.base.wedgit.recycleview.AutoMoveRecycleview;

public final class ItemShopAbovePictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  /**
   * Resolved separately from rvItem by its own id, so the two list fields refer to distinct views
   * even though both are recyclers.
   */
  @NonNull
  public final AutoMoveRecycleview rvItemAbovePicture;

  @NonNull
  public final ClassicModuleTopView topViewItemAbovePicture;

  public ItemShopAbovePictureBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItem, @NonNull AutoMoveRecycleview rvItemAbovePicture,
      @NonNull ClassicModuleTopView topViewItemAbovePicture) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.rvItemAbovePicture = rvItemAbovePicture;
    this.topViewItemAbovePicture = topViewItemAbovePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopAbovePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopAbovePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attachment is deferred to the addView below. This
    // way the inflater returns the inflated root rather than the parent, and that root is what
    // bind needs.
    View root = inflater.inflate(R.layout.item_shop_above_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopAbovePictureBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Order matters only for the error. rv_item is checked first, so if it and
    // topView_item_above_picture are both absent, the message names rv_item.
    missingId: {
      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.rv_item_above_picture;
      AutoMoveRecycleview rvItemAbovePicture = ViewBindings.findChildViewById(rootView, id);
      if (rvItemAbovePicture == null) {
        break missingId;
      }

      id = R.id.topView_item_above_picture;
      ClassicModuleTopView topViewItemAbovePicture = ViewBindings.findChildViewById(rootView, id);
      if (topViewItemAbovePicture == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws after all three children were
      // found.
      return new ItemShopAbovePictureBinding((LinearLayout) rootView, rvItem, rvItemAbovePicture,
          topViewItemAbovePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
