/*
 * Binds the item_pai_comment_top_ad layout, a FrameLayout root with an ImageView, an
 * AspectRatioImageView and a TextView, to final typed fields. inflate builds the views and hands
 * them to bind. bind resolves image_close_ad, iv_content and tv_ad in that order and either
 * returns the holder or throws with the resource name of the first missing id.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.AspectRatioImageView;

public final class ItemPaiCommentTopAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView imageCloseAd;

  @NonNull
  public final AspectRatioImageView ivContent;

  @NonNull
  public final TextView tvAd;

  public ItemPaiCommentTopAdBinding(@NonNull FrameLayout root, @NonNull ImageView imageCloseAd,
      @NonNull AspectRatioImageView ivContent, @NonNull TextView tvAd) {
    this.root = root;
    this.imageCloseAd = imageCloseAd;
    this.ivContent = ivContent;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPaiCommentTopAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated standalone and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiCommentTopAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the layout params while still returning
    // the inflated root. Attaching happens only when attachToParent is true and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_pai_comment_top_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiCommentTopAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.image_close_ad;
      ImageView imageCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseAd == null) {
        break missingId;
      }

      id = R.id.iv_content;
      AspectRatioImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast with a ClassCastException.
      return new ItemPaiCommentTopAdBinding((FrameLayout) rootView, imageCloseAd, ivContent, tvAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
