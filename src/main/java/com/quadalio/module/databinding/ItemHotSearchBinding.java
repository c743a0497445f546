/*
 * Gives typed access to the four children of the item_hot_search layout under its LinearLayout
 * root: a divider, a text view named ivMark, and content and sort text views. inflate creates the
 * tree and delegates to bind, which resolves the children in order and fails on the first one that
 * is absent.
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

public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView ivMark;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSort;

  public ItemHotSearchBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView ivMark, @NonNull TextView tvContent, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivMark = ivMark;
    this.tvContent = tvContent;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because bind must receive the layout's own root rather
    // than the parent, so attaching is done manually afterwards.
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is kept as a plain View, so any view type with this ID passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      TextView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new ItemHotSearchBinding((LinearLayout) rootView, divider, ivMark, tvContent, tvSort);
    }
    // Reached only by a break; id names the child that was not found, e.g. R.id.tv_content when
    // divider and iv_mark were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
