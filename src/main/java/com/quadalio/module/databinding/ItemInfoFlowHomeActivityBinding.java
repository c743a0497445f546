/*
 * Binds the item_info_flow_home_activity layout to typed fields, so callers reach its twelve child
 * views without doing their own id lookups. Either inflate overload creates the view tree and
 * hands it to bind. bind can also be called directly on a tree inflated elsewhere. It finds each
 * child by id in a fixed order and builds the instance through the constructor. The result holds
 * only final view references, and a missing child stops construction with an exception naming that
 * id.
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
import com.qianfanyun.base.wedgit.AspectRatioImageView;

public final class ItemInfoFlowHomeActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView activityStateNotRunning;

  @NonNull
  public final TextView activityStateRunning;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView closeAdImage;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final AspectRatioImageView coverImage;

  @NonNull
  public final TextView interestNumText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  public ItemInfoFlowHomeActivityBinding(@NonNull LinearLayout root,
      @NonNull TextView activityStateNotRunning, @NonNull TextView activityStateRunning,
      @NonNull TextView categoryName, @NonNull View divider, @NonNull ImageView closeAdImage,
      @NonNull ImageView adImage, @NonNull ImageView arrowImage,
      @NonNull LinearLayout layoutContainer, @NonNull AspectRatioImageView coverImage,
      @NonNull TextView interestNumText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.root = root;
    this.activityStateNotRunning = activityStateNotRunning;
    this.activityStateRunning = activityStateRunning;
    this.categoryName = categoryName;
    this.divider = divider;
    this.closeAdImage = closeAdImage;
    this.adImage = adImage;
    this.arrowImage = arrowImage;
    this.layoutContainer = layoutContainer;
    this.coverImage = coverImage;
    this.interestNumText = interestNumText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemInfoFlowHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for root from the parent's
    // type, while attachment is left to the step below. parent is used only when attachToParent is
    // true, so a null parent must come with false.
    View root = inflater.inflate(R.layout.item_info_flow_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException instead of returning null when the layout lacks a child. If
   * several are missing, the message names whichever comes first in the order below, starting with
   * activity_state_not_running.
   */
  @NonNull
  public static ItemInfoFlowHomeActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Every break skips the return at the end of this labeled block and lands on the throw after
    // it. id still holds the last id tried, which is the missing one.
    missingId: {
      id = R.id.activity_state_not_running;
      TextView activityStateNotRunning = ViewBindings.findChildViewById(rootView, id);
      if (activityStateNotRunning == null) {
        break missingId;
      }

      id = R.id.activity_state_running;
      TextView activityStateRunning = ViewBindings.findChildViewById(rootView, id);
      if (activityStateRunning == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_close_ad;
      ImageView closeAdImage = ViewBindings.findChildViewById(rootView, id);
      if (closeAdImage == null) {
        break missingId;
      }

      id = R.id.imv_ad;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.imv_jiantou;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.simpleDraweeView;
      AspectRatioImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_interest_num;
      TextView interestNumText = ViewBindings.findChildViewById(rootView, id);
      if (interestNumText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a LinearLayout, so bind needs a
      // tree whose root has that type.
      return new ItemInfoFlowHomeActivityBinding((LinearLayout) rootView, activityStateNotRunning,
          activityStateRunning, categoryName, divider, closeAdImage, adImage, arrowImage,
          layoutContainer, coverImage, interestNumText, timeText, titleText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends with
    // that readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
