/*
 * Binds the item_info_flow_new_module_template layout, a ConstraintLayout holding a RecyclerView
 * under rv_normal and a ClassicModuleTopView under top. Either inflate overload produces the tree
 * and passes it to bind. bind resolves both children and builds a holder whose fields are final.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;

public final class ItemInfoFlowNewModuleTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found by the id rv_normal, not by a name matching this field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicModuleTopView topView;

  public ItemInfoFlowNewModuleTemplateBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull ClassicModuleTopView topView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemInfoFlowNewModuleTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowNewModuleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true. With the one-argument
    // overload, parent is null and attachToParent is false, so no add happens.
    View root = inflater.inflate(R.layout.item_info_flow_new_module_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowNewModuleTemplateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // rv_normal is checked before top, so a layout lacking both reports rv_normal.
      id = R.id.rv_normal;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top;
      ClassicModuleTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ItemInfoFlowNewModuleTemplateBinding((ConstraintLayout) rootView, recyclerView,
          topView);
    }
    // Only a break reaches here. The thrown NullPointerException carries the resource name of the
    // child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
