/*
 * Binds a layout whose root is a ConstraintLayout to typed fields for its
 * EasyCountDownTextureView, an ImageView and two TextViews. inflate creates the view from its
 * layout resource and passes it to bind. bind looks up each child by id in field order and either
 * constructs the binding or throws with the name of the first id not found.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.countdown.EasyCountDownTextureView;

public final class LayoutCountDownModuleTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final EasyCountDownTextureView countDown;

  @NonNull
  public final ImageView imvArrow;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public LayoutCountDownModuleTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con, @NonNull EasyCountDownTextureView countDown,
      @NonNull ImageView imvArrow, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.con = con;
    this.countDown = countDown;
    this.imvArrow = imvArrow;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownModuleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownModuleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the inflater uses parent only for layout parameters. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_count_down_module_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownModuleTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // con is the root itself, taken by cast before any lookup. If the layout root is not a
      // ConstraintLayout, this throws ClassCastException rather than the missing-view error.
      ConstraintLayout con = (ConstraintLayout) rootView;

      id = R.id.count_down;
      EasyCountDownTextureView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.imv_arrow;
      ImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCountDownModuleTopBinding((ConstraintLayout) rootView, con, countDown,
          imvArrow, tvRight, tvTitle);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if
    // count_down is present but imv_arrow is absent, id is R.id.imv_arrow and its resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
