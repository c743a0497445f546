/*
 * Binds the views of the activity_classify_home layout so callers reach them through typed fields
 * instead of repeated lookups. The inflate overloads build the view tree from the layout resource,
 * then hand its root to bind. bind finds six child views by id, casts the root to RelativeLayout
 * and passes everything to the constructor. A binding is only created once every view has been
 * found; otherwise bind throws, naming the first missing id.
 */
package com.quadalio.classifyinfolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.classifyinfolib.R;

public final class ActivityClassifyHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHomeClassify;

  @NonNull
  public final ImageView ivHomeClassify;

  @NonNull
  public final LinearLayout llCircleClassify;

  @NonNull
  public final LinearLayout llHomeClassify;

  @NonNull
  public final LinearLayout llMyClassify;

  @NonNull
  public final TextView tvHomeClassify;

  /**
   * Stores each view once in a final field; bind calls this only after every lookup has returned
   * non-null.
   */
  public ActivityClassifyHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flHomeClassify, @NonNull ImageView ivHomeClassify,
      @NonNull LinearLayout llCircleClassify, @NonNull LinearLayout llHomeClassify,
      @NonNull LinearLayout llMyClassify, @NonNull TextView tvHomeClassify) {
    this.rootView = rootView;
    this.flHomeClassify = flHomeClassify;
    this.ivHomeClassify = ivHomeClassify;
    this.llCircleClassify = llCircleClassify;
    this.llHomeClassify = llHomeClassify;
    this.llMyClassify = llMyClassify;
    this.tvHomeClassify = tvHomeClassify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // root always refers to the inflated view that bind expects.
    View root = inflater.inflate(R.layout.activity_classify_home, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves the failing id behind; e.g.
      // if iv_home_classify is absent, fl_home_classify passes and id still holds
      // R.id.iv_home_classify.
      id = R.id.fl_home_classify;
      FrameLayout flHomeClassify = ViewBindings.findChildViewById(rootView, id);
      if (flHomeClassify == null) {
        break missingId;
      }

      id = R.id.iv_home_classify;
      ImageView ivHomeClassify = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeClassify == null) {
        break missingId;
      }

      id = R.id.ll_circle_classify;
      LinearLayout llCircleClassify = ViewBindings.findChildViewById(rootView, id);
      if (llCircleClassify == null) {
        break missingId;
      }

      id = R.id.ll_home_classify;
      LinearLayout llHomeClassify = ViewBindings.findChildViewById(rootView, id);
      if (llHomeClassify == null) {
        break missingId;
      }

      id = R.id.ll_my_classify;
      LinearLayout llMyClassify = ViewBindings.findChildViewById(rootView, id);
      if (llMyClassify == null) {
        break missingId;
      }

      id = R.id.tv_home_classify;
      TextView tvHomeClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeClassify == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityClassifyHomeBinding((RelativeLayout) rootView, flHomeClassify,
          ivHomeClassify, llCircleClassify, llHomeClassify, llMyClassify, tvHomeClassify);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
