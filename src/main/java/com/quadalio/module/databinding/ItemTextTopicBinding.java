/*
 * Gives typed access to the single TextView of the item_text_topic layout under its LinearLayout
 * root; with only one child, bind throws directly instead of using a labeled block.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class ItemTextTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTextTopic;

  public ItemTextTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemTextTopic) {
    this.rootView = rootView;
    this.tvItemTextTopic = tvItemTextTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root; attaching is done below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextTopicBinding bind(@NonNull View rootView) {
    int id = R.id.tv_item_text_topic;
    // The lookup searches only below rootView, so the root itself never matches this id.
    TextView tvItemTextTopic = ViewBindings.findChildViewById(rootView, id);
    if (tvItemTextTopic == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException unless rootView is a LinearLayout.
    return new ItemTextTopicBinding((LinearLayout) rootView, tvItemTextTopic);
  }
}
