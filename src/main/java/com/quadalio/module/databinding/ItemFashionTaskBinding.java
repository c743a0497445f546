/*
 * Wraps the item_fashion_task layout and exposes its root plus four child views as typed fields.
 * inflate builds the tree and passes it to bind. bind looks up cl_root, iv_bg, tv_go_to_task and
 * tv_title in that order, throws at the first one missing, and otherwise constructs the binding
 * with the root cast to LinearLayout.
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
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemFashionTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child RLinearLayout found by id cl_root, separate from rootView, which is the outer
   * LinearLayout.
   */
  @NonNull
  public final RLinearLayout clRoot;

  @NonNull
  public final RImageView ivBg;

  @NonNull
  public final RTextView tvGoToTask;

  @NonNull
  public final TextView tvTitle;

  public ItemFashionTaskBinding(@NonNull LinearLayout rootView, @NonNull RLinearLayout clRoot,
      @NonNull RImageView ivBg, @NonNull RTextView tvGoToTask, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.tvGoToTask = tvGoToTask;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means the parent gains
    // the view once, and only on request.
    View root = inflater.inflate(R.layout.item_fashion_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionTaskBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cl_root;
      // The local type sets the cast on the found view, so a view with id cl_root that is not an
      // RLinearLayout raises ClassCastException, not the missing-view error.
      RLinearLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_go_to_task;
      RTextView tvGoToTask = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToTask == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups pass. A root that is not a LinearLayout
      // fails here even when every child exists.
      return new ItemFashionTaskBinding((LinearLayout) rootView, clRoot, ivBg, tvGoToTask, tvTitle);
    }
    // For example, if iv_bg is missing, id holds R.id.iv_bg at the break, tv_go_to_task is never
    // looked up, and the message carries iv_bg's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
