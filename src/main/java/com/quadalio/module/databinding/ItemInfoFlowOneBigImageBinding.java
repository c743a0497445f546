/*
 * Binds the item_info_flow_one_big_image layout: a RelativeLayout root with an included
 * bottom-left block, a large ImageView and an included title block. bind resolves
 * info_flow_bottom_left, iv_one_big_image and layout_title in that order, wrapping the two
 * included views in their own bindings. inflate creates the tree and delegates to bind.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.wangjing.base.databinding.InfoFlowBottomLeftBinding;
import com.wangjing.base.databinding.InfoFlowTitleBinding;

public final class ItemInfoFlowOneBigImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Uses the same InfoFlowBottomLeftBinding type as the no-image item binding, so code that fills
   * the bottom strip can take either item's field.
   */
  @NonNull
  public final InfoFlowBottomLeftBinding bottomLeft;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final InfoFlowTitleBinding title;

  public ItemInfoFlowOneBigImageBinding(@NonNull RelativeLayout root,
      @NonNull InfoFlowBottomLeftBinding bottomLeft, @NonNull ImageView bigImage,
      @NonNull InfoFlowTitleBinding title) {
    this.root = root;
    this.bottomLeft = bottomLeft;
    this.bigImage = bigImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemInfoFlowOneBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowOneBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds root to parent only when attachToParent is true.
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_info_flow_one_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowOneBigImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.info_flow_bottom_left;
      View bottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeft == null) {
        break missingId;
      }
      InfoFlowBottomLeftBinding bindingBottomLeft = InfoFlowBottomLeftBinding.bind(bottomLeft);

      id = R.id.iv_one_big_image;
      // iv_one_big_image is taken as an ImageView directly, unlike the two included views, which
      // are wrapped after their null checks.
      ImageView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      InfoFlowTitleBinding bindingTitle = InfoFlowTitleBinding.bind(title);

      return new ItemInfoFlowOneBigImageBinding((RelativeLayout) rootView, bindingBottomLeft,
          bigImage, bindingTitle);
    }
    // The throw is the only exit that skips the constructor. It names the missing id, whichever of
    // the three came first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
