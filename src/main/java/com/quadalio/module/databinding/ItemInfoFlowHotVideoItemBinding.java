/*
 * Binds the item_info_flow_hot_video_item layout, a RelativeLayout row, to typed fields. bind
 * checks content, iv_more, rl_more, rv_dian_zan, simpleDraweeView and v_zhe_zhao in that order,
 * and builds the instance only if all are found. inflate creates the tree and calls bind. Both
 * root and itemLayout refer to the outer RelativeLayout.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemInfoFlowHotVideoItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Holds the same object as root, since bind passes rootView for both.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final RTextView likeButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View coverMask;

  /**
   * Takes root and itemLayout as separate parameters, but bind passes the same view for both.
   */
  public ItemInfoFlowHotVideoItemBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout itemLayout, @NonNull TextView content, @NonNull ImageView moreIcon,
      @NonNull RelativeLayout moreLayout, @NonNull RTextView likeButton,
      @NonNull ImageView coverImage, @NonNull View coverMask) {
    this.root = root;
    this.itemLayout = itemLayout;
    this.content = content;
    this.moreIcon = moreIcon;
    this.moreLayout = moreLayout;
    this.likeButton = likeButton;
    this.coverImage = coverImage;
    this.coverMask = coverMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemInfoFlowHotVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowHotVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root itself only when attachToParent is true.
    // In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_info_flow_hot_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowHotVideoItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The row layout is the root itself, so it is cast rather than looked up. The cast runs
      // before any id check, so a root of the wrong type fails with ClassCastException even when
      // every child is present.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.rv_dian_zan;
      RTextView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      // simpleDraweeView is read here as a plain ImageView. A view with that id that is not an
      // ImageView fails with ClassCastException at this assignment.
      id = R.id.simpleDraweeView;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.v_zhe_zhao;
      View coverMask = ViewBindings.findChildViewById(rootView, id);
      if (coverMask == null) {
        break missingId;
      }

      return new ItemInfoFlowHotVideoItemBinding((RelativeLayout) rootView, itemLayout, content,
          moreIcon, moreLayout, likeButton, coverImage, coverMask);
    }
    // id still holds the id that failed, so the message names the first missing child in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
