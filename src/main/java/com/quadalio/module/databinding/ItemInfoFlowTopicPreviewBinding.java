/*
 * Exposes the views of the item_info_flow_topic_preview layout as typed fields. The inflate
 * overloads build the tree from that layout and pass its root to bind. bind fetches five required
 * descendants in a fixed order and aborts at the first one missing. The root is also stored as
 * rootContainer, so that field and rootView are the same view.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ItemInfoFlowTopicPreviewBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView arrowImage;

  /**
   * bind only finds this list by the id recyclerView; the caller still has to set its adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final RLinearLayout rootContainer;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  /**
   * Only assigns references; the caller must keep this exact argument order, since the two
   * TextView parameters can be swapped without a compile error.
   */
  public ItemInfoFlowTopicPreviewBinding(@NonNull RLinearLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView arrowImage,
      @NonNull RecyclerView recyclerView, @NonNull RLinearLayout rootContainer,
      @NonNull TextView rightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.arrowImage = arrowImage;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowTopicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation, and addView runs only when
   * attachToParent is true.
   */
  @NonNull
  public static ItemInfoFlowTopicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_flow_topic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowTopicPreviewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the exception can name the view that was not found.
    int id;
    // A break from any check jumps straight to the throw below. For example, if imv_arrow is
    // absent, the break happens before recyclerView is searched, and the message names imv_arrow.
    missingId: {
      id = R.id.cl_topic_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.imv_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not an RLinearLayout; this check
      // runs only after the first three lookups succeed.
      RLinearLayout rootContainer = (RLinearLayout) rootView;

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemInfoFlowTopicPreviewBinding((RLinearLayout) rootView, topLayout, arrowImage,
          recyclerView, rootContainer, rightText, titleText);
    }
    // Converts the numeric id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
