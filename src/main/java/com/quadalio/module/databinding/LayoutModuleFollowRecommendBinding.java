/*
 * Gives typed access to a layout whose root is a LinearLayout holding an ImageView, a nested
 * LinearLayout, a RecyclerView and a TextView. Callers get a binding from inflate or, for an
 * already inflated view, from bind directly; both paths end in bind. bind checks the four ids in
 * field order and throws on the first absent one. Nothing is looked up after construction, so
 * fields keep pointing at the views found at bind time.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class LayoutModuleFollowRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imvEmptyTop;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final RecyclerView rlvFollowRecommend;

  @NonNull
  public final TextView tvMessage;

  public LayoutModuleFollowRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvEmptyTop, @NonNull LinearLayout llHint,
      @NonNull RecyclerView rlvFollowRecommend, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.imvEmptyTop = imvEmptyTop;
    this.llHint = llHint;
    this.rlvFollowRecommend = rlvFollowRecommend;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModuleFollowRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent-derived layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModuleFollowRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_module_follow_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModuleFollowRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imv_empty_top;
      ImageView imvEmptyTop = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyTop == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.rlv_follow_recommend;
      RecyclerView rlvFollowRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlvFollowRecommend == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast of rootView to LinearLayout happens only now, so a
      // wrong root type surfaces after the id checks.
      return new LayoutModuleFollowRecommendBinding((LinearLayout) rootView, imvEmptyTop, llHint,
          rlvFollowRecommend, tvMessage);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
