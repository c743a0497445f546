/*
 * Wraps the item_more_stick_top layout, a LinearLayout root holding an ImageView, an inner
 * LinearLayout and a TextView, in a holder of final typed fields. inflate builds the views and
 * calls bind. bind finds the three children by id, checking img_down, ll_view_more and
 * tv_view_more in that order, and throws naming the first absent one.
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

public final class ItemMoreStickTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgDown;

  /**
   * This is always the same object as root, because bind takes it from the root view itself rather
   * than by id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final TextView tvViewMore;

  public ItemMoreStickTopBinding(@NonNull LinearLayout root, @NonNull ImageView imgDown,
      @NonNull LinearLayout container, @NonNull LinearLayout llViewMore,
      @NonNull TextView tvViewMore) {
    this.root = root;
    this.imgDown = imgDown;
    this.container = container;
    this.llViewMore = llViewMore;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMoreStickTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreStickTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, while parent still provides
    // layout params. Attaching, when asked for, happens after inflation.
    View root = inflater.inflate(R.layout.item_more_stick_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreStickTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      // No lookup is made for container, so it can never be reported missing. The cast throws a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_view_more;
      LinearLayout llViewMore = ViewBindings.findChildViewById(rootView, id);
      if (llViewMore == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      return new ItemMoreStickTopBinding((LinearLayout) rootView, imgDown, container, llViewMore,
          tvViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
