/*
 * Binds the item_pai_detail_zan layout, whose root LinearLayout serves as both rootView and
 * rlLike, with a single required lookup for tv_like.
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

public final class ItemPaiDetailZanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here rather than looking up an id.
   */
  @NonNull
  public final LinearLayout rlLike;

  @NonNull
  public final TextView tvLike;

  public ItemPaiDetailZanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlLike,
      @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.rlLike = rlLike;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiDetailZanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiDetailZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; it must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_pai_detail_zan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiDetailZanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before tv_like is searched for.
      LinearLayout rlLike = (LinearLayout) rootView;

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      return new ItemPaiDetailZanBinding((LinearLayout) rootView, rlLike, tvLike);
    }
    // Only the tv_like lookup can break to this line, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
