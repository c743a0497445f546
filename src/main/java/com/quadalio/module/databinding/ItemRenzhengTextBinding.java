/*
 * Binds the item_renzheng_text layout, a LinearLayout root with five required children including a
 * FlowTagLayout, to a holder of public final fields. Both inflate overloads funnel into bind,
 * which fails fast on the first absent child. A binding returned by bind or inflate therefore has
 * every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.FlowTagLayout;
import com.qianfanyun.base.wedgit.ScatterAlignTextView;

public final class ItemRenzhengTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FlowTagLayout ftlTagValue;

  @NonNull
  public final ScatterAlignTextView satvName;

  @NonNull
  public final TextView tvMaohao;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the given views without checking them. bind is the path that ensures each argument is
   * non-null and came from the same root.
   */
  public ItemRenzhengTextBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flName,
      @NonNull FlowTagLayout ftlTagValue, @NonNull ScatterAlignTextView satvName,
      @NonNull TextView tvMaohao, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flName = flName;
    this.ftlTagValue = ftlTagValue;
    this.satvName = satvName;
    this.tvMaohao = tvMaohao;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenzhengTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenzhengTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only shapes layout params. The explicit
    // addView below runs only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_renzheng_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenzhengTextBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // findChildViewById searches beneath rootView, not rootView itself, so each id here must
    // belong to a descendant of the root.
    missingId: {
      id = R.id.fl_name;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.ftl_tag_value;
      FlowTagLayout ftlTagValue = ViewBindings.findChildViewById(rootView, id);
      if (ftlTagValue == null) {
        break missingId;
      }

      id = R.id.satv_name;
      ScatterAlignTextView satvName = ViewBindings.findChildViewById(rootView, id);
      if (satvName == null) {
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

      // The LinearLayout cast ties bind to this layout's root type. Binding a view from another
      // layout throws ClassCastException here, unless the missing-view path fires first.
      return new ItemRenzhengTextBinding((LinearLayout) rootView, flName, ftlTagValue, satvName,
          tvMaohao, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
