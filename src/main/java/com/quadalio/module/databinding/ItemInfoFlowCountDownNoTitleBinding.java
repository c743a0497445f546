/*
 * Exposes a layout with a count-down view and a RecyclerView as typed, final fields. Either
 * inflate overload builds the tree from R.layout.item_info_flow_count_down_no_title and calls
 * bind. bind requires both children by id, then casts the root and returns a new binding; the root
 * is stored twice, as rootView and rootContainer.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.countdown.EasyCountDownTextureView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ItemInfoFlowCountDownNoTitleBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final EasyCountDownTextureView countDown;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RLinearLayout rootContainer;

  public ItemInfoFlowCountDownNoTitleBinding(@NonNull RLinearLayout rootView,
      @NonNull EasyCountDownTextureView countDown, @NonNull RecyclerView recyclerView,
      @NonNull RLinearLayout rootContainer) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowCountDownNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater cannot build layout params for the root from its XML
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowCountDownNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment is done once, below; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_info_flow_count_down_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowCountDownNoTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.count_down;
      EasyCountDownTextureView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      // Only reached if count_down was found; otherwise control has already left the block.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself, not a lookup, so it can only fail, with ClassCastException, when the root
      // is not an RLinearLayout.
      RLinearLayout rootContainer = (RLinearLayout) rootView;

      return new ItemInfoFlowCountDownNoTitleBinding((RLinearLayout) rootView, countDown,
          recyclerView, rootContainer);
    }
    // Reached only by break, with id holding the last id tried, e.g. a layout lacking recyclerView
    // yields a name ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
