/*
 * Binds the item_shop_above_picture_card layout, a FrameLayout root with three ImageViews and
 * three TextViews, into public final fields. inflate builds the tree, and bind resolves the six
 * children by id, while the root itself fills both rootView and containerLayout. bind returns only
 * after every lookup succeeded, so a binding it produces has no null field.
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

public final class ItemShopAbovePictureCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bgivItemAbovePictureCard;

  @NonNull
  public final TextView descItemAbovePictureCard;

  /**
   * In bindings built by bind this is the same object as rootView, so changes made through either
   * field affect the one FrameLayout.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView hotIvItemAbovePictureCard;

  @NonNull
  public final TextView hotTvItemAbovePictureCard;

  @NonNull
  public final ImageView ivItemAbovePictureCard;

  @NonNull
  public final TextView titleItemAbovePictureCard;

  /**
   * Takes rootView and containerLayout as separate parameters, though bind supplies the same
   * FrameLayout for both. Since the constructor is public, other callers may pass distinct views.
   */
  public ItemShopAbovePictureCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgivItemAbovePictureCard, @NonNull TextView descItemAbovePictureCard,
      @NonNull FrameLayout containerLayout, @NonNull ImageView hotIvItemAbovePictureCard,
      @NonNull TextView hotTvItemAbovePictureCard, @NonNull ImageView ivItemAbovePictureCard,
      @NonNull TextView titleItemAbovePictureCard) {
    this.rootView = rootView;
    this.bgivItemAbovePictureCard = bgivItemAbovePictureCard;
    this.descItemAbovePictureCard = descItemAbovePictureCard;
    this.containerLayout = containerLayout;
    this.hotIvItemAbovePictureCard = hotIvItemAbovePictureCard;
    this.hotTvItemAbovePictureCard = hotTvItemAbovePictureCard;
    this.ivItemAbovePictureCard = ivItemAbovePictureCard;
    this.titleItemAbovePictureCard = titleItemAbovePictureCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopAbovePictureCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopAbovePictureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own FrameLayout rather than
    // the parent, which bind relies on. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_above_picture_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopAbovePictureCardBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Unlike the other children, the container is not looked up. findChildViewById searches only
    // below rootView, so an id on the root itself would never be found. The cast sits after the
    // first two lookups, so a non-FrameLayout root throws ClassCastException only if bgiv and desc
    // were both found.
    missingId: {
      id = R.id.bgiv_item_above_picture_card;
      ImageView bgivItemAbovePictureCard = ViewBindings.findChildViewById(rootView, id);
      if (bgivItemAbovePictureCard == null) {
        break missingId;
      }

      id = R.id.desc_item_above_picture_card;
      TextView descItemAbovePictureCard = ViewBindings.findChildViewById(rootView, id);
      if (descItemAbovePictureCard == null) {
        break missingId;
      }

      // The root layout itself also serves as the card container.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.hotIv_item_above_picture_card;
      ImageView hotIvItemAbovePictureCard = ViewBindings.findChildViewById(rootView, id);
      if (hotIvItemAbovePictureCard == null) {
        break missingId;
      }

      id = R.id.hotTv_item_above_picture_card;
      TextView hotTvItemAbovePictureCard = ViewBindings.findChildViewById(rootView, id);
      if (hotTvItemAbovePictureCard == null) {
        break missingId;
      }

      id = R.id.iv_item_above_picture_card;
      ImageView ivItemAbovePictureCard = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAbovePictureCard == null) {
        break missingId;
      }

      id = R.id.title_item_above_picture_card;
      TextView titleItemAbovePictureCard = ViewBindings.findChildViewById(rootView, id);
      if (titleItemAbovePictureCard == null) {
        break missingId;
      }

      return new ItemShopAbovePictureCardBinding(containerLayout,
          bgivItemAbovePictureCard, descItemAbovePictureCard, containerLayout,
          hotIvItemAbovePictureCard, hotTvItemAbovePictureCard, ivItemAbovePictureCard,
          titleItemAbovePictureCard);
    }
    // id is set only before each lookup and the container cast never touches it. A failure in the
    // lookup right after the cast therefore names hotIv_item_above_picture_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
