/*
 * Binds the item_pai_address layout, a LinearLayout root with an ImageView and a TextView, to
 * final fields. inflate produces the view tree, and bind looks up imv_location and then
 * tv_address. bind returns the holder or throws with the resource name of the first id not found.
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

public final class ItemPaiAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imvLocation;

  /**
   * This is the same instance as root, since bind reuses the root view instead of finding it by
   * id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvAddress;

  public ItemPaiAddressBinding(@NonNull LinearLayout root, @NonNull ImageView imvLocation,
      @NonNull LinearLayout container, @NonNull TextView tvAddress) {
    this.root = root;
    this.imvLocation = imvLocation;
    this.container = container;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPaiAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the layout root. The parent, if any, only
    // supplies layout params until addView attaches the root on request.
    View root = inflater.inflate(R.layout.item_pai_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.imv_location;
      ImageView imvLocation = ViewBindings.findChildViewById(rootView, id);
      if (imvLocation == null) {
        break missingId;
      }

      // Because container comes from the root, a root that is not a LinearLayout fails with a
      // ClassCastException before tv_address is ever checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ItemPaiAddressBinding((LinearLayout) rootView, imvLocation, container, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
