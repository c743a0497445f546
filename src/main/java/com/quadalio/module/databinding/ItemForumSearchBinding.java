/*
 * Binds the item_forum_search layout. inflate builds the view tree from that resource and hands
 * its root to bind. bind checks for the single required tv_text child and wraps root and child in
 * a holder with final fields. The container field is not a separate child: it is the root itself,
 * so container and rootView point at the same RLinearLayout.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ItemForumSearchBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout container;

  @NonNull
  public final TextView tvText;

  public ItemForumSearchBinding(@NonNull RLinearLayout rootView, @NonNull RLinearLayout container,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.container = container;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type, while the add is left to the step below. If attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_forum_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its resource name.
    RLinearLayout container = (RLinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemForumSearchBinding((RLinearLayout) rootView, container, tvText);
    }
    // id still holds R.id.tv_text, the only lookup, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
