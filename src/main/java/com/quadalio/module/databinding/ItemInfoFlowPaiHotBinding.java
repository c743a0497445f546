/*
 * Binds the item_info_flow_pai_hot layout to typed fields: a LinearLayout root holding a
 * RecyclerView and a ClassicModuleTopView. Callers either call inflate, which builds the view tree
 * and passes it to bind, or call bind on a tree they already have. bind fails at once with a
 * NullPointerException that names the first required view it cannot find.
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

public final class ItemInfoFlowPaiHotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ClassicModuleTopView top;

  public ItemInfoFlowPaiHotBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root,
      @NonNull ClassicModuleTopView top) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowPaiHotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowPaiHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to the next step rather than done by the inflater.
    View root = inflater.inflate(R.layout.item_info_flow_pai_hot, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowPaiHotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view. For example,
    // if the RecyclerView is found but top is not, id holds R.id.top and the message names it.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.top;
      ClassicModuleTopView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      return new ItemInfoFlowPaiHotBinding((LinearLayout) rootView, recyclerView, root, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
