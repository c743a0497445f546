/*
 * Binds the item_renzheng_local layout, a RelativeLayout root with six required children, to
 * public final fields. inflate builds the view tree and always passes it through bind, so both
 * entry points end in the same lookup-and-check sequence. The fields never change after
 * construction.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.ScatterAlignTextView;

public final class ItemRenzhengLocalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ScatterAlignTextView satvName;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvMaohao;

  @NonNull
  public final TextView tvName;

  public ItemRenzhengLocalBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flName,
      @NonNull ImageView ivLocal, @NonNull ScatterAlignTextView satvName,
      @NonNull TextView tvLocal, @NonNull TextView tvMaohao, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flName = flName;
    this.ivLocal = ivLocal;
    this.satvName = satvName;
    this.tvLocal = tvLocal;
    this.tvMaohao = tvMaohao;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenzhengLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenzhengLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so attachToParent may be true only when a parent is
    // given, because addView below is called on it.
    View root = inflater.inflate(R.layout.item_renzheng_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenzhengLocalBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order, and id is overwritten before each one, so on a break it
    // holds the id that just failed. For example, if fl_name, iv_local and satv_name are found but
    // tv_local is not, the block exits with id equal to R.id.tv_local and the exception text names
    // that resource. Later views such as tv_maohao are never searched.
    missingId: {
      id = R.id.fl_name;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.iv_local;
      ImageView ivLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.satv_name;
      ScatterAlignTextView satvName = ViewBindings.findChildViewById(rootView, id);
      if (satvName == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_maohao;
      TextView tvMaohao = ViewBindings.findChildViewById(rootView, id);
      if (tvMaohao == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The root must be a RelativeLayout,
      // or the cast throws.
      return new ItemRenzhengLocalBinding((RelativeLayout) rootView, flName, ivLocal, satvName,
          tvLocal, tvMaohao, tvName);
    }
    // getResourceName yields a full package:type/entry name, so the message identifies the view by
    // its layout id rather than by the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
