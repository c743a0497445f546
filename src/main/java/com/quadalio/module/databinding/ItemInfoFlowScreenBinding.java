/*
 * Binds the item_info_flow_screen layout, a LinearLayout root with two ImageViews and four
 * TextViews, each kept in a final field. inflate builds the tree and attaches it if asked before
 * calling bind, and bind can also wrap a tree made elsewhere. bind looks up six ids in order and
 * throws a NullPointerException naming the first absent one, so a returned binding has every field
 * filled.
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

public final class ItemInfoFlowScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imvTag;

  /**
   * Found under the simpleDraweeView id and typed as an ImageView.
   */
  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView user;

  public ItemInfoFlowScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvTag, @NonNull ImageView picture, @NonNull TextView name,
      @NonNull TextView readNum, @NonNull TextView time, @NonNull TextView user) {
    this.rootView = rootView;
    this.imvTag = imvTag;
    this.picture = picture;
    this.name = name;
    this.readNum = readNum;
    this.time = time;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_flow_screen, parent, false);
    // Only valid with a non-null parent; passing true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the id of the view that was not
    // found.
    missingId: {
      id = R.id.imv_tag;
      ImageView imvTag = ViewBindings.findChildViewById(rootView, id);
      if (imvTag == null) {
        break missingId;
      }

      id = R.id.simpleDraweeView;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView readNum = ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // By this point every child was found; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ItemInfoFlowScreenBinding((LinearLayout) rootView, imvTag, picture, name,
          readNum, time, user);
    }
    // Example: with imv_tag and simpleDraweeView present but tv_name absent, the third step breaks
    // and the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
