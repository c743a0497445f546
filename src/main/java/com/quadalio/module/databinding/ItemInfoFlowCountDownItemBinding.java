/*
 * Binds the item_info_flow_count_down_item layout, an RRelativeLayout root holding a type image, a
 * type number text, a cover image and a title. bind checks the four children in that order,
 * reusing the root as bodyLayout, and throws naming the first missing ID. The inflate overloads
 * create the tree and then delegate to bind.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemInfoFlowCountDownItemBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final RRelativeLayout bodyLayout;

  @NonNull
  public final RImageView coverImage;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final RTextView typeNumberText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order is typeImage, typeNumberText, bodyLayout, coverImage, titleText, matching bind
   * rather than the field declarations.
   */
  public ItemInfoFlowCountDownItemBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView typeImage, @NonNull RTextView typeNumberText,
      @NonNull RRelativeLayout bodyLayout, @NonNull RImageView coverImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.typeImage = typeImage;
    this.typeNumberText = typeNumberText;
    this.bodyLayout = bodyLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowCountDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowCountDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this RRelativeLayout root; a true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_info_flow_count_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowCountDownItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_type;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.iv_type_number;
      // The child under iv_type_number is an RTextView, not an image; a view of another type there
      // throws ClassCastException.
      RTextView typeNumberText = ViewBindings.findChildViewById(rootView, id);
      if (typeNumberText == null) {
        break missingId;
      }

      RRelativeLayout bodyLayout = (RRelativeLayout) rootView;

      id = R.id.simpleDraweeView;
      // The cover is looked up by R.id.simpleDraweeView but must be an RImageView.
      RImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemInfoFlowCountDownItemBinding((RRelativeLayout) rootView, typeImage,
          typeNumberText, bodyLayout, coverImage, titleText);
    }
    // For example, if the first three children exist but tv_title does not, id is R.id.tv_title
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
