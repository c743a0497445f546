/*
 * Gives typed access to the item_make_friend layout, whose ConstraintLayout root holds four images
 * and four text fields. The inflate overloads build the tree and hand its root to bind. bind
 * resolves all eight children in a fixed order and stores them in final fields. Any missing child
 * ends binding with a NullPointerException naming that id, so callers never receive an object with
 * a null view field.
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

public final class ItemMakeFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView sayHiImage;

  @NonNull
  public final ImageView subscriptImage;

  @NonNull
  public final ImageView videoPlayImage;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView hotScoreText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statureText;

  public ItemMakeFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mainImage,
      @NonNull ImageView sayHiImage, @NonNull ImageView subscriptImage,
      @NonNull ImageView videoPlayImage, @NonNull TextView ageText,
      @NonNull TextView hotScoreText, @NonNull TextView nameText, @NonNull TextView statureText) {
    this.rootView = rootView;
    this.mainImage = mainImage;
    this.sayHiImage = sayHiImage;
    this.subscriptImage = subscriptImage;
    this.videoPlayImage = videoPlayImage;
    this.ageText = ageText;
    this.hotScoreText = hotScoreText;
    this.nameText = nameText;
    this.statureText = statureText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params without being attached to it.
    // Attaching follows only if the caller asked, and calling the one-argument overload means no
    // parent at all.
    View root = inflater.inflate(R.layout.item_make_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeFriendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_main, iv_say_hi, iv_subscript, iv_video_play, tv_age,
    // tv_hot_score, tv_name, tv_stature, and each one sets id first. The error therefore names the
    // earliest missing view. For example, if iv_subscript and tv_name are both absent, only
    // iv_subscript is reported, since binding stops there.
    missingId: {
      id = R.id.iv_main;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.iv_say_hi;
      ImageView sayHiImage = ViewBindings.findChildViewById(rootView, id);
      if (sayHiImage == null) {
        break missingId;
      }

      id = R.id.iv_subscript;
      ImageView subscriptImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptImage == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView videoPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImage == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.tv_hot_score;
      TextView hotScoreText = ViewBindings.findChildViewById(rootView, id);
      if (hotScoreText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_stature;
      TextView statureText = ViewBindings.findChildViewById(rootView, id);
      if (statureText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // eight lookups have succeeded.
      return new ItemMakeFriendBinding((ConstraintLayout) rootView, mainImage, sayHiImage,
          subscriptImage, videoPlayImage, ageText, hotScoreText, nameText, statureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
