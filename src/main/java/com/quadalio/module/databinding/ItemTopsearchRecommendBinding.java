/*
 * Gives typed access to the item_topsearch_recommend views: a LinearLayout root holding a
 * FlowTagLayout and a title TextView. bind finds both by id, the flow layout first, and throws,
 * naming the first id it cannot find.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.FlowTagLayout;

public final class ItemTopsearchRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowTagLayout ftlSearchRecommend;

  @NonNull
  public final TextView tvTitle;

  public ItemTopsearchRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull FlowTagLayout ftlSearchRecommend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ftlSearchRecommend = ftlSearchRecommend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopsearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopsearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root, not the parent; attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topsearch_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopsearchRecommendBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the exception after the block names it; with both children
    // missing, only ftl_search_recommend is reported because the lookups stop there.
    int id;
    missingId: {
      id = R.id.ftl_search_recommend;
      FlowTagLayout ftlSearchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ftlSearchRecommend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ItemTopsearchRecommendBinding((LinearLayout) rootView, ftlSearchRecommend,
          tvTitle);
    }
    // Reached only by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
