/*
 * Gives typed access to the item_topic_preview views: a RelativeLayout root holding two text views
 * and a nested RelativeLayout. bind resolves content, ll_father and num in that order and throws,
 * naming the id, at the first one missing.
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

public final class ItemTopicPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * A RelativeLayout found below the root under ll_father, so it is a different object from
   * rootView.
   */
  @NonNull
  public final RelativeLayout llFather;

  @NonNull
  public final TextView num;

  public ItemTopicPreviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull RelativeLayout llFather, @NonNull TextView num) {
    this.rootView = rootView;
    this.content = content;
    this.llFather = llFather;
    this.num = num;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root; a true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicPreviewBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; if num is missing, for instance, id stays R.id.num and
    // that name goes into the exception.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_father;
      RelativeLayout llFather = ViewBindings.findChildViewById(rootView, id);
      if (llFather == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or the cast throws ClassCastException.
      return new ItemTopicPreviewBinding((RelativeLayout) rootView, content, llFather, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
