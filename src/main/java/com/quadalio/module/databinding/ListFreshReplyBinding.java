/*
 * Binds a LinearLayout-rooted layout to final fields for the root and five TextViews. inflate
 * produces the view tree from its layout resource and defers to bind. bind checks the five ids in
 * field order, stops at the first one that is absent and throws with that id's resource name.
 * container is the root itself, so the same LinearLayout is reachable through rootView, getRoot
 * and container.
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

public final class ListFreshReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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

  public ListFreshReplyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvPinglunFour, @NonNull TextView tvPinglunNum,
      @NonNull TextView tvPinglunOne, @NonNull TextView tvPinglunThree,
      @NonNull TextView tvPinglunTwo) {
    this.rootView = rootView;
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
  public static ListFreshReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent-based layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFreshReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards makes inflate return the
    // inflated root rather than the parent. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.list_fresh_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFreshReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // container needs no lookup: it is rootView cast to LinearLayout. The cast runs before any
      // id check, so a wrong root type throws ClassCastException first.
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

      return new ListFreshReplyBinding((LinearLayout) rootView, container, tvPinglunFour,
          tvPinglunNum, tvPinglunOne, tvPinglunThree, tvPinglunTwo);
    }
    // For example, if tv_pinglun_four and tv_pinglun_num exist but tv_pinglun_one does not, the
    // block breaks with id set to R.id.tv_pinglun_one and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
