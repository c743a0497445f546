/*
 * Wraps an already inflated info_flow_bottom_left view and exposes its four child views as typed
 * fields. bind finds each child by id under the given root, and the private constructor stores
 * them. There is no inflate method, so callers pass in a view they already hold.
 */
package com.wangjing.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wangjing.base.R;

/**
 * Binds info_flow_bottom_left, the bottom line of the article cards: description, views, time and close button.
 */
public final class InfoFlowBottomLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView imvClose;

  private InfoFlowBottomLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc, @NonNull TextView tvViewNum, @NonNull TextView tvTime, @NonNull ImageView imvClose) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvViewNum = tvViewNum;
    this.tvTime = tvTime;
    this.imvClose = imvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFlowBottomLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first child that
    // is missing. The children after it are not looked up.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a LinearLayout
      // then throws ClassCastException instead of the missing-view error.
      return new InfoFlowBottomLeftBinding((LinearLayout) rootView, tvDesc, tvViewNum, tvTime, imvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
