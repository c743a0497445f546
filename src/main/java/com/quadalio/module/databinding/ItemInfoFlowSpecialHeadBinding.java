/*
 * Binds the item_info_flow_special_head layout, a LinearLayout root with an ImageView and a title
 * TextView. bind looks for imv_tag first, then tv_title, and throws a NullPointerException naming
 * the first one missing. inflate builds the tree, attaches it when asked, and hands it to bind.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class ItemInfoFlowSpecialHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imvTag;

  @NonNull
  public final TextView title;

  public ItemInfoFlowSpecialHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvTag, @NonNull TextView title) {
    this.rootView = rootView;
    this.imvTag = imvTag;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowSpecialHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Always returns a root that has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowSpecialHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads the parent for layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_info_flow_special_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowSpecialHeadBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break reports the right view; for example, a missing
    // tv_title leaves id as R.id.tv_title.
    missingId: {
      id = R.id.imv_tag;
      ImageView imvTag = ViewBindings.findChildViewById(rootView, id);
      if (imvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemInfoFlowSpecialHeadBinding((LinearLayout) rootView, imvTag, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
