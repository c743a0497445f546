/*
 * Binds the item_info_flow_no_image layout, whose RelativeLayout root holds two included
 * sub-layouts and a LinearLayout. bind finds each included view by id and wraps it in that
 * sub-layout's own binding through its bind method. Callers therefore reach nested children
 * through the bottomLeft and title fields rather than as plain views. inflate creates the tree and
 * calls bind, and a missing child throws an exception naming its id.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.wangjing.base.databinding.InfoFlowBottomLeftBinding;
import com.wangjing.base.databinding.InfoFlowTitleBinding;

public final class ItemInfoFlowNoImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * A nested binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final InfoFlowBottomLeftBinding bottomLeft;

  @NonNull
  public final InfoFlowTitleBinding title;

  @NonNull
  public final LinearLayout titleContainer;

  public ItemInfoFlowNoImageBinding(@NonNull RelativeLayout root,
      @NonNull InfoFlowBottomLeftBinding bottomLeft, @NonNull InfoFlowTitleBinding title,
      @NonNull LinearLayout titleContainer) {
    this.root = root;
    this.bottomLeft = bottomLeft;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemInfoFlowNoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attachment happens below when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_info_flow_no_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowNoImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.info_flow_bottom_left;
      // Looked up as a plain View and null-checked first, so the nested bind only ever receives a
      // view that was found.
      View bottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeft == null) {
        break missingId;
      }
      // The nested bind runs before layout_title is even looked up, so its work is done whether or
      // not the later children exist.
      InfoFlowBottomLeftBinding bindingBottomLeft = InfoFlowBottomLeftBinding.bind(bottomLeft);

      id = R.id.layout_title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      InfoFlowTitleBinding bindingTitle = InfoFlowTitleBinding.bind(title);

      id = R.id.layout_title_con;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new ItemInfoFlowNoImageBinding((RelativeLayout) rootView, bindingBottomLeft,
          bindingTitle, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
