/*
 * Binds a LinearLayout-rooted layout to final fields for two plain Views, the root and five
 * TextViews. inflate builds the view from its layout resource, optionally attaches it and calls
 * bind. bind resolves each id in the fixed order divier, divier2, then the five TextViews, and
 * throws naming the first missing one. A returned binding therefore has every field non-null, and
 * container is the same object as rootView.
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

public final class ListReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so any view class that carries the divier id satisfies the lookup.
   */
  @NonNull
  public final View divier;

  @NonNull
  public final View divier2;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvPinglunFour;

  @NonNull
  public final TextView tvPinglunNum;

  @NonNull
  public final TextView tvPinglunOne;

  @NonNull
  public final TextView tvPinglunThree;

  @NonNull
  public final TextView tvPinglunTwo;

  public ListReplyBinding(@NonNull LinearLayout rootView, @NonNull View divier,
      @NonNull View divier2, @NonNull LinearLayout container, @NonNull TextView tvPinglunFour,
      @NonNull TextView tvPinglunNum, @NonNull TextView tvPinglunOne,
      @NonNull TextView tvPinglunThree, @NonNull TextView tvPinglunTwo) {
    this.rootView = rootView;
    this.divier = divier;
    this.divier2 = divier2;
    this.container = container;
    this.tvPinglunFour = tvPinglunFour;
    this.tvPinglunNum = tvPinglunNum;
    this.tvPinglunOne = tvPinglunOne;
    this.tvPinglunThree = tvPinglunThree;
    this.tvPinglunTwo = tvPinglunTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attachment is done separately by addView, so
    // inflate returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.list_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divier;
      View divier = ViewBindings.findChildViewById(rootView, id);
      if (divier == null) {
        break missingId;
      }

      id = R.id.divier2;
      View divier2 = ViewBindings.findChildViewById(rootView, id);
      if (divier2 == null) {
        break missingId;
      }

      // Unlike ListFreshReplyBinding, the root cast happens after the divier lookups, so a missing
      // divier is reported before a wrong root type would throw.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_pinglun_four;
      TextView tvPinglunFour = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglunFour == null) {
        break missingId;
      }

      id = R.id.tv_pinglun_num;
      TextView tvPinglunNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglunNum == null) {
        break missingId;
      }

      id = R.id.tv_pinglun_one;
      TextView tvPinglunOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglunOne == null) {
        break missingId;
      }

      id = R.id.tv_pinglun_three;
      TextView tvPinglunThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglunThree == null) {
        break missingId;
      }

      id = R.id.tv_pinglun_two;
      TextView tvPinglunTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglunTwo == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; it is the same object already held in
      // container.
      return new ListReplyBinding((LinearLayout) rootView, divier, divier2, container,
          tvPinglunFour, tvPinglunNum, tvPinglunOne, tvPinglunThree, tvPinglunTwo);
    }
    // For example, with divier present and divier2 absent, id is R.id.divier2 when the block
    // breaks, and the TextView ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
