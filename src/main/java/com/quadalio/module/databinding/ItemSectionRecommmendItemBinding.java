/*
 * Binds the item_section_recommmend_item layout, a ConstraintLayout root with an ImageView and a
 * title TextView, to public final fields. inflate creates the tree, and bind resolves both
 * children or throws naming the first one that is absent.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class ItemSectionRecommmendItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain ImageView and resolved by R.id.simpleDraweeView, so callers get only
   * ImageView methods through this field.
   */
  @NonNull
  public final ImageView simpleDraweeView;

  @NonNull
  public final TextView tvTitle;

  public ItemSectionRecommmendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView simpleDraweeView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.simpleDraweeView = simpleDraweeView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionRecommmendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionRecommmendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attachment happens below via addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_recommmend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionRecommmendItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.simpleDraweeView;
      ImageView simpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when both lookups succeed. The root must be a ConstraintLayout for the cast
      // to hold.
      return new ItemSectionRecommmendItemBinding((ConstraintLayout) rootView, simpleDraweeView,
          tvTitle);
    }
    // id still holds whichever lookup broke out, for example R.id.tv_title when the image was
    // found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
