/*
 * Wraps the views of the nearby_list_item layout so callers reach its children through typed
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind, which resolves every child once, passes them to the constructor, and fails with the
 * resource name of the first child it cannot find. Every field is final and set only by the
 * constructor, so a binding keeps pointing at the tree it was built from.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;

public final class NearbyListItemBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns this same instance.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayerIconsAvatar avatar;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView distance;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView stroke;

  @NonNull
  public final TextView time;

  @NonNull
  public final UserLevelLayout userLevel;

  @NonNull
  public final TextView signMessage;

  public NearbyListItemBinding(@NonNull RelativeLayout rootView, @NonNull LayerIconsAvatar avatar,
      @NonNull LinearLayout nameLayout, @NonNull TextView name, @NonNull TextView distance,
      @NonNull RelativeLayout container, @NonNull TextView stroke, @NonNull TextView time,
      @NonNull UserLevelLayout userLevel, @NonNull TextView signMessage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameLayout = nameLayout;
    this.name = name;
    this.distance = distance;
    this.container = container;
    this.stroke = stroke;
    this.time = time;
    this.userLevel = userLevel;
    this.signMessage = signMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static NearbyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it without
    // adding the view; the explicit addView below does the attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.nearby_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved in a fixed order, so when several ids are missing the earliest in this
   * order is the one reported; a root that is not a RelativeLayout throws ClassCastException at
   * the container step, after the first four lookups succeed.
   */
  @NonNull
  public static NearbyListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.la_avatar;
      LayerIconsAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_nearby;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nearby_distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // Taken from the root directly, since the child lookup only searches the root's descendants
      // and never matches the root itself.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.nearby_stroke;
      TextView stroke = ViewBindings.findChildViewById(rootView, id);
      if (stroke == null) {
        break missingId;
      }

      id = R.id.nearby_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.sex_nearby;
      UserLevelLayout userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.sign_message;
      TextView signMessage = ViewBindings.findChildViewById(rootView, id);
      if (signMessage == null) {
        break missingId;
      }

      return new NearbyListItemBinding((RelativeLayout) rootView, avatar, nameLayout, name,
          distance, container, stroke, time, userLevel, signMessage);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // that int into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
