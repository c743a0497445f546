/*
 * Wraps an inflated layout in an object holding typed references to its root and four required
 * children, so callers avoid repeated id lookups. Both inflate overloads build the tree from
 * R.layout.item_info_flow_count_down_item_with_no_title and hand it to bind. bind resolves each id
 * in order and either returns a new binding or throws, naming the first id it could not find.
 * rootView and rootContainer end up as the same object.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemInfoFlowCountDownItemWithNoTitleBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RTextView ivTypeNumber;

  /**
   * Not looked up by id: bind sets it to the cast root, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final RRelativeLayout rootContainer;

  @NonNull
  public final RImageView simpleDraweeView;

  @NonNull
  public final TextView titleText;

  public ItemInfoFlowCountDownItemWithNoTitleBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView ivType, @NonNull RTextView ivTypeNumber,
      @NonNull RRelativeLayout rootContainer, @NonNull RImageView simpleDraweeView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.ivTypeNumber = ivTypeNumber;
    this.rootContainer = rootContainer;
    this.simpleDraweeView = simpleDraweeView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowCountDownItemWithNoTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowCountDownItemWithNoTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build the root's layout params; attaching happens below,
    // and a true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_info_flow_count_down_item_with_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowCountDownItemWithNoTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_type;
      // findChildViewById is generic, so the target type comes from this declaration; a view under
      // iv_type of another class throws ClassCastException instead of taking the missing-id path.
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_type_number;
      RTextView ivTypeNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeNumber == null) {
        break missingId;
      }

      // The cast runs after the first two lookups but before simpleDraweeView, so a root that is
      // not an RRelativeLayout throws ClassCastException here once iv_type and iv_type_number are
      // found.
      RRelativeLayout rootContainer = (RRelativeLayout) rootView;

      id = R.id.simpleDraweeView;
      RImageView simpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemInfoFlowCountDownItemWithNoTitleBinding((RRelativeLayout) rootView, ivType,
          ivTypeNumber, rootContainer, simpleDraweeView, titleText);
    }
    // id holds the id being looked up at the break, e.g. a missing tv_title gives a resource name
    // ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
