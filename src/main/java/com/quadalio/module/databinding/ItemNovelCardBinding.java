/*
 * Maps the item_novel_card layout, a LinearLayout root with one ImageView and two TextViews, onto
 * final fields for direct access. Either inflate overload creates the views and calls bind. bind
 * resolves iv_item_novel_card, num_item_novel_card and title_item_novel_card in that order and
 * returns a new holder only when all three exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class ItemNovelCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivItemNovelCard;

  @NonNull
  public final TextView numItemNovelCard;

  @NonNull
  public final TextView titleItemNovelCard;

  public ItemNovelCardBinding(@NonNull LinearLayout root, @NonNull ImageView ivItemNovelCard,
      @NonNull TextView numItemNovelCard, @NonNull TextView titleItemNovelCard) {
    this.root = root;
    this.ivItemNovelCard = ivItemNovelCard;
    this.numItemNovelCard = numItemNovelCard;
    this.titleItemNovelCard = titleItemNovelCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNovelCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not taken from any container and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params but returns
    // the root itself. addView then attaches it only on request.
    View root = inflater.inflate(R.layout.item_novel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id tracks the lookup in progress, so when more than one view is absent the exception names
      // the earliest in this order.
      id = R.id.iv_item_novel_card;
      ImageView ivItemNovelCard = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNovelCard == null) {
        break missingId;
      }

      id = R.id.num_item_novel_card;
      TextView numItemNovelCard = ViewBindings.findChildViewById(rootView, id);
      if (numItemNovelCard == null) {
        break missingId;
      }

      id = R.id.title_item_novel_card;
      TextView titleItemNovelCard = ViewBindings.findChildViewById(rootView, id);
      if (titleItemNovelCard == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type ends in a ClassCastException.
      return new ItemNovelCardBinding((LinearLayout) rootView, ivItemNovelCard, numItemNovelCard,
          titleItemNovelCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
