/*
 * Gives typed access to the item_member layout, whose RelativeLayout root holds a name TextView
 * and a number TextView. The inflate overloads create the tree and pass it to bind. bind looks up
 * both texts and stores them with the root, which also fills containerLayout. If either text is
 * missing, binding throws a NullPointerException with its id.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  public ItemMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull TextView nameText,
      @NonNull TextView numberText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.nameText = nameText;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Reusing the root means containerLayout and rootView are the same object. A root that is
      // not a RelativeLayout throws ClassCastException before any lookup.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      return new ItemMemberBinding((RelativeLayout) rootView, containerLayout, nameText,
          numberText);
    }
    // id holds tv_name if both texts are missing, since that check runs first; otherwise it names
    // tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
