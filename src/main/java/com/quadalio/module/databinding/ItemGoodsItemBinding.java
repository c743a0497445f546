/*
 * Binds the item_goods_item layout: an RRelativeLayout root holding an RImageView, two plain
 * TextViews and an RTextView. inflate builds the tree and passes the root to bind. bind resolves
 * the four children in order and returns them in one holder. A missing child stops binding with a
 * NullPointerException that names its id.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemGoodsItemBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  /**
   * Its id is the camel-case simpleDraweeView, unlike the snake_case ids of the other children,
   * and bind looks it up first.
   */
  @NonNull
  public final RImageView simpleDraweeView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RTextView tvSubscript;

  @NonNull
  public final TextView tvTitle;

  public ItemGoodsItemBinding(@NonNull RRelativeLayout rootView,
      @NonNull RImageView simpleDraweeView, @NonNull TextView tvDesc,
      @NonNull RTextView tvSubscript, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.simpleDraweeView = simpleDraweeView;
    this.tvDesc = tvDesc;
    this.tvSubscript = tvSubscript;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params are resolved against parent, while the attach is a separate addView call.
    // That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its resource name.
    int id;
    // The lookups run in the fixed order simpleDraweeView, tv_desc, tv_subscript, tv_title. id
    // tracks the current one, so if tv_subscript is absent the message names it and tv_title is
    // never searched.
    missingId: {
      id = R.id.simpleDraweeView;
      RImageView simpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_subscript;
      RTextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscript == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast without a check. A root that is not an RRelativeLayout throws
      // ClassCastException after all four children were found.
      return new ItemGoodsItemBinding((RRelativeLayout) rootView, simpleDraweeView, tvDesc,
          tvSubscript, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
