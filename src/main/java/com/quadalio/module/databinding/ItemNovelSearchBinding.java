/*
 * Gives typed access to the item_novel_search layout: a LinearLayout root, an ImageView and two
 * TextViews. It resolves the same three child ids as ItemNovelCardBinding but inflates its own
 * layout. inflate builds the tree, and bind checks the children one by one, throwing for the first
 * one it cannot find.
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

public final class ItemNovelSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivItemNovelCard;

  @NonNull
  public final TextView numItemNovelCard;

  @NonNull
  public final TextView titleItemNovelCard;

  public ItemNovelSearchBinding(@NonNull LinearLayout root, @NonNull ImageView ivItemNovelCard,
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
  public static ItemNovelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view tree is created standalone and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root and not parent.
    // A true attachToParent with a null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.item_novel_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_item_novel_card;
      ImageView ivItemNovelCard = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNovelCard == null) {
        break missingId;
      }

      // Reassigning id before each search keeps the exception message in step with the view that
      // was actually missing.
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

      // Casting the root ties bind to layouts whose top element is a LinearLayout.
      return new ItemNovelSearchBinding((LinearLayout) rootView, ivItemNovelCard, numItemNovelCard,
          titleItemNovelCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
