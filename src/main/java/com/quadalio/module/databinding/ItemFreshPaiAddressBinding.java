/*
 * Binds the item_fresh_pai_address layout. inflate builds the tree, and bind collects the
 * imv_location ImageView and the tv_address TextView, then wraps them with the LinearLayout root.
 * The container field is the root itself, not a separate child, so anything done through container
 * acts on the same view that getRoot returns. Lookups run in order, and the first missing child
 * stops binding with an exception naming its id.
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

public final class ItemFreshPaiAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imvLocation;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvAddress;

  public ItemFreshPaiAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvLocation,
      @NonNull LinearLayout container, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.imvLocation = imvLocation;
    this.container = container;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreshPaiAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreshPaiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is left to the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fresh_pai_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreshPaiAddressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its resource name.
    int id;
    missingId: {
      id = R.id.imv_location;
      ImageView imvLocation = ViewBindings.findChildViewById(rootView, id);
      if (imvLocation == null) {
        break missingId;
      }

      // The root doubles as container. A root that is not a LinearLayout fails here with
      // ClassCastException, after imv_location was found but before tv_address is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ItemFreshPaiAddressBinding((LinearLayout) rootView, imvLocation, container,
          tvAddress);
    }
    // This is reachable only through a break, so id is either imv_location or tv_address,
    // whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
