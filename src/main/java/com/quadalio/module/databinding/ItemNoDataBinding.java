/*
 * Binds the item_no_data layout, a LinearLayout root with an ImageView and a TextView, to final
 * typed fields. inflate creates the view tree and passes it to bind. bind looks up imv_empty_top,
 * then tv_message, and either returns the holder or throws with the resource name of the first
 * missing id.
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

public final class ItemNoDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imvEmptyTop;

  /**
   * Refers to the same LinearLayout as root, because bind assigns it from the root view instead of
   * searching by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvMessage;

  public ItemNoDataBinding(@NonNull LinearLayout root, @NonNull ImageView imvEmptyTop,
      @NonNull LinearLayout container, @NonNull TextView tvMessage) {
    this.root = root;
    this.imvEmptyTop = imvEmptyTop;
    this.container = container;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the method returns it rather than the parent. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.imv_empty_top;
      ImageView imvEmptyTop = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyTop == null) {
        break missingId;
      }

      // Taking container from the root means only the two looked-up children can trigger the
      // missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemNoDataBinding((LinearLayout) rootView, imvEmptyTop, container, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
