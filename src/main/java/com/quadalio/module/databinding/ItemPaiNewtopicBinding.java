/*
 * Binds the item_pai_newtopic layout to typed fields for its follow controls, image and text
 * views, with a RelativeLayout root. inflate inflates without attaching, optionally adds the view
 * to the parent, and then calls bind. bind resolves seven children by id in order and also takes
 * the root itself as container. If a view is missing, bind throws with the missing id's resource
 * name.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ItemPaiNewtopicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final View lineFresh;

  @NonNull
  public final RLinearLayout llFollow;

  /**
   * Not looked up by id: bind sets it to the root view itself, so container and root always refer
   * to the same object when built by bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView simpleDraweeView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  /**
   * Takes root and container separately, although bind passes the same view for both.
   */
  public ItemPaiNewtopicBinding(@NonNull RelativeLayout root, @NonNull ImageView ivFollow,
      @NonNull View lineFresh, @NonNull RLinearLayout llFollow, @NonNull RelativeLayout container,
      @NonNull ImageView simpleDraweeView, @NonNull TextView tvDescription,
      @NonNull TextView tvFollow, @NonNull TextView tvName) {
    this.root = root;
    this.ivFollow = ivFollow;
    this.lineFresh = lineFresh;
    this.llFollow = llFollow;
    this.container = container;
    this.simpleDraweeView = simpleDraweeView;
    this.tvDescription = tvDescription;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPaiNewtopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiNewtopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a parent only lends layout params, and
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_pai_newtopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiNewtopicBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception after the block can name the id that failed.
    int id;
    missingId: {
      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.line_fresh;
      View lineFresh = ViewBindings.findChildViewById(rootView, id);
      if (lineFresh == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      RLinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. If it is not a RelativeLayout,
      // ClassCastException is thrown before simpleDraweeView, tv_description, tv_follow and
      // tv_name are checked, so a view missing among those is never reported.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.simpleDraweeView;
      ImageView simpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; this cast cannot fail, because the cast
      // for container has already succeeded.
      return new ItemPaiNewtopicBinding((RelativeLayout) rootView, ivFollow, lineFresh, llFollow,
          container, simpleDraweeView, tvDescription, tvFollow, tvName);
    }
    // Reached only through a break. For example, if iv_follow and line_fresh exist but ll_follow
    // does not, id is R.id.ll_follow and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
