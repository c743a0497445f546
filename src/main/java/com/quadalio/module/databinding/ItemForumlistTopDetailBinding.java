/*
 * Binds the item_forumlist_top_detail layout. inflate builds the tree from the resource and passes
 * the root to bind. bind looks up two required TextView children in a fixed order and wraps them
 * with the RelativeLayout root. The first child not found ends binding with a NullPointerException
 * naming its id, so a holder returned by bind has all three references set.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class ItemForumlistTopDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView imgDing;

  @NonNull
  public final TextView tvTopTitle;

  public ItemForumlistTopDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imgDing, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.imgDing = imgDing;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumlistTopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumlistTopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView below, so one
    // path serves both the attached and detached cases.
    View root = inflater.inflate(R.layout.item_forumlist_top_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumlistTopDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its resource name.
    int id;
    missingId: {
      id = R.id.img_ding;
      TextView imgDing = ViewBindings.findChildViewById(rootView, id);
      if (imgDing == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, on failure, it names the child that was
      // missing. For example, with img_ding present and tv_top_title absent, the message names
      // tv_top_title.
      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // This unchecked cast throws ClassCastException if rootView is not a RelativeLayout, even
      // after both children were found.
      return new ItemForumlistTopDetailBinding((RelativeLayout) rootView, imgDing, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
