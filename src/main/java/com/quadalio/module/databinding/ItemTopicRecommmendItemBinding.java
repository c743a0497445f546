/*
 * Gives typed access to the item_topic_recommmend_item views: an RRelativeLayout root with an
 * RView, an RImageView, an RTextView and two text views. bind finds five children by id. The
 * container field is not looked up but taken from the root itself, so rootView and container hold
 * the same object. A missing child stops the lookups and throws with its resource name.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.qianfanyun.qfui.rlayout.RView;

public final class ItemTopicRecommmendItemBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final RView cover;

  /**
   * Same object as rootView, so changes made through either field affect the one root view.
   */
  @NonNull
  public final RRelativeLayout container;

  @NonNull
  public final RImageView simpleDraweeView;

  @NonNull
  public final RTextView tvPeople;

  @NonNull
  public final TextView tvTopicDesc;

  @NonNull
  public final TextView tvTopicName;

  public ItemTopicRecommmendItemBinding(@NonNull RRelativeLayout rootView, @NonNull RView cover,
      @NonNull RRelativeLayout container, @NonNull RImageView simpleDraweeView,
      @NonNull RTextView tvPeople, @NonNull TextView tvTopicDesc, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.cover = cover;
    this.container = container;
    this.simpleDraweeView = simpleDraweeView;
    this.tvPeople = tvPeople;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicRecommmendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicRecommmendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; a true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_recommmend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicRecommmendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cover lookup comes first, so a missing cover throws NullPointerException before the
      // root is cast. Only after cover is found can a root that is not an RRelativeLayout fail
      // with ClassCastException.
      id = R.id.cover;
      RView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The root layout doubles as the container field.
      RRelativeLayout container = (RRelativeLayout) rootView;

      id = R.id.simpleDraweeView;
      RImageView simpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeView == null) {
        break missingId;
      }

      id = R.id.tv_people;
      RTextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_topic_desc;
      TextView tvTopicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDesc == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the single cast value is passed for both the
      // root and the container parameters.
      return new ItemTopicRecommmendItemBinding(container, cover, container,
          simpleDraweeView, tvPeople, tvTopicDesc, tvTopicName);
    }
    // Only a break reaches here, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
