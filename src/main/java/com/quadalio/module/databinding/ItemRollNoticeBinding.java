/*
 * Binds the item_roll_notice layout to public final fields. The layout is a LinearLayout root
 * holding a ClassicModuleTopView, an ImageView, an inner LinearLayout and an AutoTextView. inflate
 * produces the tree, and bind resolves and verifies each child before building the holder.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.wedgit.AutoTextView;

public final class ItemRollNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageTitle;

  /**
   * Distinct from rootView. bind finds this one by R.id.ll_root among the root's descendants, so
   * it is a nested layout, not the root object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ClassicModuleTopView top;

  @NonNull
  public final AutoTextView tvContent;

  public ItemRollNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImageTitle,
      @NonNull LinearLayout llRoot, @NonNull ClassicModuleTopView top,
      @NonNull AutoTextView tvContent) {
    this.rootView = rootView;
    this.ivImageTitle = ivImageTitle;
    this.llRoot = llRoot;
    this.top = top;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRollNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false takes layout params from the parent while leaving
    // attachment to the branch below. Setting attachToParent to true with a null parent would
    // throw there.
    View root = inflater.inflate(R.layout.item_roll_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollNoticeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Checks follow field order: iv_image_title, ll_root, top, tv_content. If both top and
    // tv_content were absent, only top is reported, because the break happens at the first null.
    missingId: {
      id = R.id.iv_image_title;
      ImageView ivImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTitle == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.top;
      ClassicModuleTopView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AutoTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemRollNoticeBinding((LinearLayout) rootView, ivImageTitle, llRoot, top,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
