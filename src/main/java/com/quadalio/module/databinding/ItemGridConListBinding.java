/*
 * Binds the item_grid_con_list layout, a LinearLayout that holds a RecyclerView and a
 * ClassicModuleTopView. inflate builds the tree from the resource, and bind resolves both
 * children, the RecyclerView first, before wrapping them with the root. The RecyclerView is handed
 * over as found, with no layout manager or adapter set by this code.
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

public final class ItemGridConListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemAbovePicture;

  @NonNull
  public final ClassicModuleTopView topViewItemAbovePicture;

  public ItemGridConListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemAbovePicture,
      @NonNull ClassicModuleTopView topViewItemAbovePicture) {
    this.rootView = rootView;
    this.rvItemAbovePicture = rvItemAbovePicture;
    this.topViewItemAbovePicture = topViewItemAbovePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridConListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied until the caller adds it to a
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridConListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params. The add happens below, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_grid_con_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridConListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its resource name.
    int id;
    missingId: {
      // This is searched first, so when both children are missing the message names
      // rv_item_above_picture.
      id = R.id.rv_item_above_picture;
      RecyclerView rvItemAbovePicture = ViewBindings.findChildViewById(rootView, id);
      if (rvItemAbovePicture == null) {
        break missingId;
      }

      // id is reassigned before this lookup so a failure here reports topView_item_above_picture
      // rather than the RecyclerView's id.
      id = R.id.topView_item_above_picture;
      ClassicModuleTopView topViewItemAbovePicture = ViewBindings.findChildViewById(rootView, id);
      if (topViewItemAbovePicture == null) {
        break missingId;
      }

      return new ItemGridConListBinding((LinearLayout) rootView, rvItemAbovePicture,
          topViewItemAbovePicture);
    }
    // Reached only through a break, with id naming whichever of the two children was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
