/*
 * Gives typed access to the item_info_flow_waimai_item layout, which is a RelativeLayout root with
 * a background ImageView. The inflate overloads create the tree and pass its root to bind. bind
 * finds the image by id and keeps it, the root and the root again as containerLayout in final
 * fields. A layout without iv_bg makes bind throw.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class ItemInfoFlowWaimaiItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView backgroundImage;

  public ItemInfoFlowWaimaiItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull ImageView backgroundImage) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.backgroundImage = backgroundImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowWaimaiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowWaimaiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterward gives the same result as attaching directly, but
    // bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.item_info_flow_waimai_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowWaimaiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerLayout is the root cast, not a child lookup, so both fields refer to one object.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.iv_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      return new ItemInfoFlowWaimaiItemBinding((RelativeLayout) rootView, containerLayout,
          backgroundImage);
    }
    // Only iv_bg can reach this point, since it is the block's single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
