/*
 * Binds the item_info_flow_161 layout: an avatar, name, time, comment and join texts, plus a zan
 * layout and an info layout, all under a LinearLayout root. bind resolves the seven children by ID
 * in a fixed order and throws naming the first missing one. bodyLayout is not looked up but is the
 * root itself, so it and rootView are the same object.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemInfoFlow161Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayerIconsAvatar avatar;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final RTextView joinText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final LinearLayout zanLayout;

  /**
   * Parameters follow bind's lookup order, not field order: zanLayout and infoLayout come before
   * bodyLayout, so callers building this directly must keep that order.
   */
  public ItemInfoFlow161Binding(@NonNull LinearLayout rootView, @NonNull LayerIconsAvatar avatar,
      @NonNull LinearLayout zanLayout, @NonNull RelativeLayout infoLayout,
      @NonNull LinearLayout bodyLayout, @NonNull TextView commentText,
      @NonNull RTextView joinText, @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.zanLayout = zanLayout;
    this.infoLayout = infoLayout;
    this.bodyLayout = bodyLayout;
    this.commentText = commentText;
    this.joinText = joinText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlow161Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlow161Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when asked; a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_info_flow_161, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlow161Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      LayerIconsAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.layout_zan_item_video_comment;
      LinearLayout zanLayout = ViewBindings.findChildViewById(rootView, id);
      if (zanLayout == null) {
        break missingId;
      }

      id = R.id.rl_info_item_video_comment;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // Needs no lookup and cannot fail; id keeps R.id.rl_info_item_video_comment until tv_comment
      // is tried, but no break can happen in between.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      id = R.id.tv_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_join;
      // The join label is an RTextView; a plain TextView under tv_join would make this assignment
      // throw ClassCastException.
      RTextView joinText = ViewBindings.findChildViewById(rootView, id);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is passed twice, once as rootView and once as
      // bodyLayout.
      return new ItemInfoFlow161Binding((LinearLayout) rootView, avatar, zanLayout, infoLayout,
          bodyLayout, commentText, joinText, nameText, timeText);
    }
    // For example, if only tv_time is absent, id is R.id.tv_time and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
