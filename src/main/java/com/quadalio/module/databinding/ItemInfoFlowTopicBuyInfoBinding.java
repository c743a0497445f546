/*
 * Binds the views of the item_info_flow_topic_buy_info layout to typed fields so callers do not
 * have to call findViewById themselves. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up four required children in a fixed order and stops at the first
 * one it cannot find. The returned object only holds view references and shares no other state.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemInfoFlowTopicBuyInfoBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RRelativeLayout hasPayLayout;

  /**
   * Not a separate child view: bind fills this with the root itself, so it and rootView refer to
   * the same object.
   */
  @NonNull
  public final RLinearLayout contentLayout;

  @NonNull
  public final RRelativeLayout payLayout;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final RTextView priceText;

  public ItemInfoFlowTopicBuyInfoBinding(@NonNull RLinearLayout rootView,
      @NonNull RRelativeLayout hasPayLayout, @NonNull RLinearLayout contentLayout,
      @NonNull RRelativeLayout payLayout, @NonNull TextView oldPriceText,
      @NonNull RTextView priceText) {
    this.rootView = rootView;
    this.hasPayLayout = hasPayLayout;
    this.contentLayout = contentLayout;
    this.payLayout = payLayout;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowTopicBuyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params suited to it; the
   * inflater never attaches, and any attaching is done by the addView call below.
   */
  @NonNull
  public static ItemInfoFlowTopicBuyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_flow_topic_buy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowTopicBuyInfoBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it still names exactly the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.rl_has_pay;
      RRelativeLayout hasPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasPayLayout == null) {
        break missingId;
      }

      // Throws ClassCastException, not the NullPointerException below, if the layout's top element
      // is not an RLinearLayout.
      RLinearLayout contentLayout = (RLinearLayout) rootView;

      id = R.id.rl_pay;
      RRelativeLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      RTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ItemInfoFlowTopicBuyInfoBinding((RLinearLayout) rootView, hasPayLayout,
          contentLayout, payLayout, oldPriceText, priceText);
    }
    // Turns the numeric id into its resource name, so the message names for example rl_pay instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
