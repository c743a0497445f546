/*
 * Binds the item_gift layout. The FrameLayout root from inflate is passed to bind, which finds
 * sdv_gift as an AspectRatioImageView and tv_num as a TextView, in that order. Both must be
 * present. The first missing one aborts binding with a NullPointerException naming its id.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.AspectRatioImageView;

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AspectRatioImageView sdvGift;

  @NonNull
  public final TextView tvNum;

  public ItemGiftBinding(@NonNull FrameLayout rootView, @NonNull AspectRatioImageView sdvGift,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.sdvGift = sdvGift;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-typed layout params.
    // addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its resource name.
    int id;
    missingId: {
      id = R.id.sdv_gift;
      // The lookup is generic, so a view with this id but a different type fails with
      // ClassCastException at this assignment instead of yielding null.
      AspectRatioImageView sdvGift = ViewBindings.findChildViewById(rootView, id);
      if (sdvGift == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemGiftBinding((FrameLayout) rootView, sdvGift, tvNum);
    }
    // id is sdv_gift if the first lookup failed, and tv_num if only the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
