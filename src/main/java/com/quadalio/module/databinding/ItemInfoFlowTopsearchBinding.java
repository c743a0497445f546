/*
 * Exposes the views of the item_info_flow_topsearch layout as typed fields. The inflate overloads
 * build the tree and hand its root to bind. bind requires four descendants and throws on the first
 * missing one. Unlike the topic bindings, the root is a plain LinearLayout and has no second field
 * aliasing it.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.wedgit.AutoTextView;
import com.qianfanyun.base.wedgit.GradualColor;

public final class ItemInfoFlowTopsearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AutoTextView contentText;

  @NonNull
  public final GradualColor gradualColor;

  /**
   * bind only locates this list; an adapter and a layout manager must be set elsewhere before it
   * shows rows.
   */
  @NonNull
  public final RecyclerView topSearchList;

  @NonNull
  public final ClassicModuleTopView topView;

  /**
   * Assigns references only; no lookup or null check happens here, so it is meant for bind or for
   * callers that already hold the views.
   */
  public ItemInfoFlowTopsearchBinding(@NonNull LinearLayout rootView,
      @NonNull AutoTextView contentText, @NonNull GradualColor gradualColor,
      @NonNull RecyclerView topSearchList, @NonNull ClassicModuleTopView topView) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.gradualColor = gradualColor;
    this.topSearchList = topSearchList;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowTopsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent for layout params but never attaches; addView does that when
   * attachToParent is true.
   */
  @NonNull
  public static ItemInfoFlowTopsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_flow_topsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowTopsearchBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw below can report it.
    int id;
    // The checks run atv_content, gradual_color, rlv_top_search, top; a break at any of them skips
    // the return, so only the first missing id is reported.
    missingId: {
      id = R.id.atv_content;
      AutoTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.gradual_color;
      GradualColor gradualColor = ViewBindings.findChildViewById(rootView, id);
      if (gradualColor == null) {
        break missingId;
      }

      id = R.id.rlv_top_search;
      RecyclerView topSearchList = ViewBindings.findChildViewById(rootView, id);
      if (topSearchList == null) {
        break missingId;
      }

      id = R.id.top;
      ClassicModuleTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root throws ClassCastException after all
      // lookups have passed.
      return new ItemInfoFlowTopsearchBinding((LinearLayout) rootView, contentText, gradualColor,
          topSearchList, topView);
    }
    // Converts the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
