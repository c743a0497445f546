/*
 * Binds the item_info_flow_hot_video layout. inflate builds the tree, and bind collects its
 * RecyclerView and ClassicModuleTopView by id into one instance. The root RLinearLayout is exposed
 * twice, as root and as container, and both point at the same view.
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

public final class ItemInfoFlowHotVideoBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RLinearLayout container;

  @NonNull
  public final ClassicModuleTopView topView;

  public ItemInfoFlowHotVideoBinding(@NonNull RLinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull RLinearLayout container,
      @NonNull ClassicModuleTopView topView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.container = container;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemInfoFlowHotVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowHotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds root by hand. parent supplies layout params, and it is
    // dereferenced only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_info_flow_hot_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowHotVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // container is the root itself, taken by a cast rather than a lookup because
      // findChildViewById searches only below rootView. A root that is not an RLinearLayout fails
      // here with ClassCastException, before top is checked.
      RLinearLayout container = (RLinearLayout) rootView;

      id = R.id.top;
      ClassicModuleTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ItemInfoFlowHotVideoBinding((RLinearLayout) rootView, recyclerView, container, topView);
    }
    // Reached only through a break, with id left at recyclerView or top, whichever was found
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
