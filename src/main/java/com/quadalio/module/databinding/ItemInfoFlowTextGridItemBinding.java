/*
 * Binds the item_info_flow_text_grid_item layout, a LinearLayout root with two TextViews, to typed
 * fields. bind looks up desc and then tv_title and throws a NullPointerException naming the first
 * one not found. inflate builds the tree, attaches it on request, and then calls bind.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class ItemInfoFlowTextGridItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the plain desc id, unlike title, which uses tv_title.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  public ItemInfoFlowTextGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desc, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowTextGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowTextGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_flow_text_grid_item, parent, false);
    // Requires a non-null parent, since the inflater was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowTextGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemInfoFlowTextGridItemBinding((LinearLayout) rootView, desc, title);
    }
    // getResourceName turns the failing id into its resource name for the message. With desc
    // missing it names desc, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
