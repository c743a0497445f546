/*
 * Wraps the item_follow_recommend layout: a RelativeLayout root with an avatar, a follow image, a
 * user-info row, three texts and a level view. inflate builds the tree and calls bind. bind
 * resolves the seven children in a fixed order and stops at the first absent one with an exception
 * naming its id. Otherwise it casts the root and builds the binding, so callers get either every
 * field or an exception.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;

public final class ItemFollowRecommendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up by id ca_avatar, and must be a LayerIconsAvatar or the cast in bind fails.
   */
  @NonNull
  public final LayerIconsAvatar avatar;

  @NonNull
  public final ImageView followParticipate;

  /**
   * Comes from ll_user_info. Field names in this class differ from their ids, so search the layout
   * by id, not by field name.
   */
  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * Comes from tv_follow; signText and usernameText come from tv_sign and tv_username.
   */
  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final UserLevelLayout userLevel;

  public ItemFollowRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull LayerIconsAvatar avatar, @NonNull ImageView followParticipate,
      @NonNull LinearLayout userInfoLayout, @NonNull TextView followText,
      @NonNull TextView signText, @NonNull TextView usernameText,
      @NonNull UserLevelLayout userLevel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.followParticipate = followParticipate;
    this.userInfoLayout = userInfoLayout;
    this.followText = followText;
    this.signText = signText;
    this.usernameText = usernameText;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. The view is attached afterwards, if at all.
    View root = inflater.inflate(R.layout.item_follow_recommend, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowRecommendBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id is updated before each lookup and read only after a break, so it always holds the id of
    // the lookup that failed.
    missingId: {
      id = R.id.ca_avatar;
      // findChildViewById searches below rootView and returns null when nothing matches, which
      // triggers the break.
      LayerIconsAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.follow_participate;
      ImageView followParticipate = ViewBindings.findChildViewById(rootView, id);
      if (followParticipate == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.user_level;
      UserLevelLayout userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all seven lookups succeed, so a wrong root
      // type surfaces only when the children are complete.
      return new ItemFollowRecommendBinding((RelativeLayout) rootView, avatar, followParticipate,
          userInfoLayout, followText, signText, usernameText, userLevel);
    }
    // If tv_sign is absent, the block exits at that lookup, tv_username and user_level are never
    // searched, and the message ends with tv_sign's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
