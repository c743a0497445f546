/*
 * Holds typed references to the children of a ConstraintLayout-rooted layout: an AutoTextView, a
 * FrameLayout, a LinearLayout, a ClassicModuleTopView and a TextView. inflate builds the view tree
 * from its layout resource, optionally attaches it to a parent and delegates to bind, which
 * resolves the five ids in field order. bind either returns a binding with every field set or
 * throws NullPointerException naming the first id it could not find.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.wedgit.AutoTextView;

public final class LayoutSearchModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoTextView atRollingSearch;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llRollingSearch;

  @NonNull
  public final ClassicModuleTopView top;

  @NonNull
  public final TextView tvText;

  public LayoutSearchModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoTextView atRollingSearch, @NonNull FrameLayout flRoot,
      @NonNull LinearLayout llRollingSearch, @NonNull ClassicModuleTopView top,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.atRollingSearch = atRollingSearch;
    this.flRoot = flRoot;
    this.llRollingSearch = llRollingSearch;
    this.top = top;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout parameters only. Attachment happens in the next step, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.at_rolling_search;
      AutoTextView atRollingSearch = ViewBindings.findChildViewById(rootView, id);
      if (atRollingSearch == null) {
        break missingId;
      }

      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.ll_rolling_search;
      LinearLayout llRollingSearch = ViewBindings.findChildViewById(rootView, id);
      if (llRollingSearch == null) {
        break missingId;
      }

      // Because findChildViewById skips the root, R.id.top must be on a descendant view, not on
      // the root ConstraintLayout.
      id = R.id.top;
      ClassicModuleTopView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has passed. A root of another
      // type throws ClassCastException here.
      return new LayoutSearchModuleBinding((ConstraintLayout) rootView, atRollingSearch, flRoot,
          llRollingSearch, top, tvText);
    }
    // If both fl_root and tv_text were missing, only fl_root is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
