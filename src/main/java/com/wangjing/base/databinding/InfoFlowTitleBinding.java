/*
 * Wraps an inflated info_flow_title view and exposes its tag, title and red-packet image as typed
 * fields. bind is the only entry point: it finds the three children by id and passes them, with
 * the root, to the private constructor.
 */
package com.wangjing.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wangjing.base.R;

/**
 * Binds info_flow_title, the title line of the article cards: tag, title and red-packet mark.
 */
public final class InfoFlowTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView imvRedpkg;

  private InfoFlowTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleTag, @NonNull TextView tvTitle, @NonNull ImageView imvRedpkg) {
    this.rootView = rootView;
    this.tvTitleTag = tvTitleTag;
    this.tvTitle = tvTitle;
    this.imvRedpkg = imvRedpkg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFlowTitleBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block on the first child not found. id still holds that child's id,
    // which the lines after the block turn into a resource name for the exception message.
    missingId: {
      id = R.id.tv_title_tag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.imv_redpkg;
      ImageView imvRedpkg = ViewBindings.findChildViewById(rootView, id);
      if (imvRedpkg == null) {
        break missingId;
      }

      // tvTitleTag and tvTitle are both TextViews, so swapping them here still compiles but binds
      // the wrong views.
      return new InfoFlowTitleBinding((LinearLayout) rootView, tvTitleTag, tvTitle, imvRedpkg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
