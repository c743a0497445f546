/*
 * Wraps a view tree inflated from the item_pai_zan_head layout and exposes its root LinearLayout,
 * eight ImageViews and one TextView as final fields. inflate builds the tree and hands it to bind.
 * bind looks up each child by id below the root and calls the constructor only after all nine
 * lookups succeed. The root is stored twice, as rootView and as headContainer, so those two fields
 * refer to the same view object.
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

public final class ItemPaiZanHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root itself instead of searching
   * for a child with its own id.
   */
  @NonNull
  public final LinearLayout headContainer;

  @NonNull
  public final ImageView sdvHeadEight;

  @NonNull
  public final ImageView sdvHeadFive;

  @NonNull
  public final ImageView sdvHeadFour;

  @NonNull
  public final ImageView sdvHeadOne;

  @NonNull
  public final ImageView sdvHeadSeven;

  @NonNull
  public final ImageView sdvHeadSix;

  @NonNull
  public final ImageView sdvHeadThree;

  @NonNull
  public final ImageView sdvHeadTwo;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Stores the views exactly as given and performs no checks of its own; bind is the path that
   * ensures each view was actually found in the layout.
   */
  public ItemPaiZanHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headContainer, @NonNull ImageView sdvHeadEight,
      @NonNull ImageView sdvHeadFive, @NonNull ImageView sdvHeadFour,
      @NonNull ImageView sdvHeadOne, @NonNull ImageView sdvHeadSeven,
      @NonNull ImageView sdvHeadSix, @NonNull ImageView sdvHeadThree,
      @NonNull ImageView sdvHeadTwo, @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.headContainer = headContainer;
    this.sdvHeadEight = sdvHeadEight;
    this.sdvHeadFive = sdvHeadFive;
    this.sdvHeadFour = sdvHeadFour;
    this.sdvHeadOne = sdvHeadOne;
    this.sdvHeadSeven = sdvHeadSeven;
    this.sdvHeadSix = sdvHeadSix;
    this.sdvHeadThree = sdvHeadThree;
    this.sdvHeadTwo = sdvHeadTwo;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiZanHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiZanHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the parent only supplies layout parameters;
    // attaching happens through the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pai_zan_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiZanHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed; reaching
    // the return inside the block means every view was found.
    missingId: {
      // This cast throws ClassCastException if the layout's root is not a LinearLayout; it needs
      // no lookup, so it cannot trigger the missing-view path.
      LinearLayout headContainer = (LinearLayout) rootView;

      id = R.id.sdv_head_eight;
      // Searches the views below rootView for the id and returns null if none matches, which sends
      // control to the error path below.
      ImageView sdvHeadEight = ViewBindings.findChildViewById(rootView, id);
      if (sdvHeadEight == null) {
        break missingId;
      }

      id = R.id.sdv_head_five;
      ImageView sdvHeadFive = ViewBindings.findChildViewById(rootView, id);
      if (sdvHeadFive == null) {
        break missingId;
      }

      id = R.id.sdv_head_four;
      ImageView sdvHeadFour = ViewBindings.findChildViewById(rootView, id);
      if (sdvHeadFour == null) {
        break missingId;
      }

      id = R.id.sdv_head_one;
      ImageView sdvHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (sdvHeadOne == null) {
        break missingId;
      }

      id = R.id.sdv_head_seven;
      ImageView sdvHeadSeven = ViewBindings.findChildViewById(rootView, id);
      if (sdvHeadSeven == null) {
        break missingId;
      }

      id = R.id.sdv_head_six;
      ImageView sdvHeadSix = ViewBindings.findChildViewById(rootView, id);
      if (sdvHeadSix == null) {
        break missingId;
      }

      id = R.id.sdv_head_three;
      ImageView sdvHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (sdvHeadThree == null) {
        break missingId;
      }

      id = R.id.sdv_head_two;
      ImageView sdvHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (sdvHeadTwo == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      return new ItemPaiZanHeadBinding((LinearLayout) rootView, headContainer, sdvHeadEight,
          sdvHeadFive, sdvHeadFour, sdvHeadOne, sdvHeadSeven, sdvHeadSix, sdvHeadThree, sdvHeadTwo,
          tvZanNum);
    }
    // For example, if sdv_head_five is absent, the sdv_head_eight lookup succeeds, the block
    // breaks with id set to R.id.sdv_head_five, and the message ends with that id's full resource
    // name in package:id/sdv_head_five form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
