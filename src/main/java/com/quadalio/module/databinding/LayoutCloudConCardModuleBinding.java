/*
 * Wraps an inflated card layout and holds typed references to its child views, so callers read
 * views through fields instead of repeated id lookups. The one-argument inflate delegates to the
 * three-argument inflate. That method inflates the layout resource, optionally attaches it to a
 * parent and hands the view to bind. bind resolves each required child id in turn and either
 * builds the binding or throws, naming the first id it could not find. Every field is final and
 * set once in the constructor, so a binding keeps pointing at the views that bind found.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;

public final class LayoutCloudConCardModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNovelCloudCon;

  @NonNull
  public final FrameLayout rlCloudCon;

  @NonNull
  public final FrameLayout rlSingleCloudCon;

  /**
   * Same object as rootView: bind casts the root to ConstraintLayout and passes it twice, so
   * changes made through either field affect the one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvNovelCloudCon;

  @NonNull
  public final ClassicModuleTopView topCloudCon;

  @NonNull
  public final TextView tvEmptyNovelCloudCon;

  public LayoutCloudConCardModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNovelCloudCon, @NonNull FrameLayout rlCloudCon,
      @NonNull FrameLayout rlSingleCloudCon, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvNovelCloudCon, @NonNull ClassicModuleTopView topCloudCon,
      @NonNull TextView tvEmptyNovelCloudCon) {
    this.rootView = rootView;
    this.llNovelCloudCon = llNovelCloudCon;
    this.rlCloudCon = rlCloudCon;
    this.rlSingleCloudCon = rlSingleCloudCon;
    this.root = root;
    this.rvNovelCloudCon = rvNovelCloudCon;
    this.topCloudCon = topCloudCon;
    this.tvEmptyNovelCloudCon = tvEmptyNovelCloudCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudConCardModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloudConCardModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it.
    // Attaching is left false here and done by addView below, so when attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_cloud_con_card_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloudConCardModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_novel_cloud_con;
      // findChildViewById searches only the root's descendants, so this id must sit on a child
      // view, not on the root itself.
      LinearLayout llNovelCloudCon = ViewBindings.findChildViewById(rootView, id);
      if (llNovelCloudCon == null) {
        break missingId;
      }

      id = R.id.rl_cloud_con;
      FrameLayout rlCloudCon = ViewBindings.findChildViewById(rootView, id);
      if (rlCloudCon == null) {
        break missingId;
      }

      id = R.id.rl_single_cloud_con;
      FrameLayout rlSingleCloudCon = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleCloudCon == null) {
        break missingId;
      }

      // The root itself stands for root, so no lookup is needed. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_novel_cloud_con;
      RecyclerView rvNovelCloudCon = ViewBindings.findChildViewById(rootView, id);
      if (rvNovelCloudCon == null) {
        break missingId;
      }

      id = R.id.top_cloud_con;
      ClassicModuleTopView topCloudCon = ViewBindings.findChildViewById(rootView, id);
      if (topCloudCon == null) {
        break missingId;
      }

      id = R.id.tv_empty_novel_cloud_con;
      TextView tvEmptyNovelCloudCon = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNovelCloudCon == null) {
        break missingId;
      }

      return new LayoutCloudConCardModuleBinding((ConstraintLayout) rootView, llNovelCloudCon,
          rlCloudCon, rlSingleCloudCon, root, rvNovelCloudCon, topCloudCon, tvEmptyNovelCloudCon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
