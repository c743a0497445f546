/*
 * Binds the item_person_header layout, a FrameLayout root that holds an avatar, header and audit
 * images, several text and count views, grouping layouts and a level view. inflate builds the tree
 * and passes it to bind. bind finds seventeen views by id in a fixed order and calls the
 * constructor only when all of them are present; otherwise it throws a NullPointerException naming
 * the first missing id. The root is stored as both rootView and personLayout.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemPersonHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from the id ca_avatar, so the layout entry to look for does not share this field's name.
   */
  @NonNull
  public final LayerIconsAvatar avatar;

  @NonNull
  public final FrameLayout flUserHead;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final FrameLayout personLayout;

  @NonNull
  public final ImageView ivAudit;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llRenqi;

  @NonNull
  public final RelativeLayout rlBaseInfo;

  /**
   * Bound from the id textView2, so the matching layout entry is found under that id rather than
   * under a name derived from this field.
   */
  @NonNull
  public final TextView secondaryUsername;

  @NonNull
  public final TextView tvBakName;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvLikesNum;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final UserLevelLayout userlevelLayout;

  /**
   * Stores the views as given with no checks; only bind verifies that each one exists in the
   * layout.
   */
  public ItemPersonHeaderBinding(@NonNull FrameLayout rootView, @NonNull LayerIconsAvatar avatar,
      @NonNull FrameLayout flUserHead, @NonNull FrameLayout personLayout,
      @NonNull ImageView ivAudit, @NonNull ImageView ivHeader, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llRenqi, @NonNull RelativeLayout rlBaseInfo,
      @NonNull TextView secondaryUsername, @NonNull TextView tvBakName,
      @NonNull TextView tvFansNum, @NonNull TextView tvFollowNum, @NonNull TextView tvLikesNum,
      @NonNull TextView tvSign, @NonNull TextView tvUsername,
      @NonNull UserLevelLayout userlevelLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.flUserHead = flUserHead;
    this.personLayout = personLayout;
    this.ivAudit = ivAudit;
    this.ivHeader = ivHeader;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llNumber = llNumber;
    this.llRenqi = llRenqi;
    this.rlBaseInfo = rlBaseInfo;
    this.secondaryUsername = secondaryUsername;
    this.tvBakName = tvBakName;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvLikesNum = tvLikesNum;
    this.tvSign = tvSign;
    this.tvUsername = tvUsername;
    this.userlevelLayout = userlevelLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; addView below does the
    // attaching and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_person_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On any failed lookup, control leaves this block with id holding the id that failed, so the
    // error reports the first absent view in lookup order.
    missingId: {
      id = R.id.ca_avatar;
      // The generic result is cast to LayerIconsAvatar on assignment, so a different widget type
      // under ca_avatar throws ClassCastException instead of taking the missing-view path.
      LayerIconsAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fl_user_head;
      FrameLayout flUserHead = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself; the cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      FrameLayout personLayout = (FrameLayout) rootView;

      id = R.id.iv_audit;
      ImageView ivAudit = ViewBindings.findChildViewById(rootView, id);
      if (ivAudit == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_renqi;
      LinearLayout llRenqi = ViewBindings.findChildViewById(rootView, id);
      if (llRenqi == null) {
        break missingId;
      }

      id = R.id.rl_base_info;
      RelativeLayout rlBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseInfo == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView secondaryUsername = ViewBindings.findChildViewById(rootView, id);
      if (secondaryUsername == null) {
        break missingId;
      }

      id = R.id.tv_bak_name;
      TextView tvBakName = ViewBindings.findChildViewById(rootView, id);
      if (tvBakName == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_likes_num;
      TextView tvLikesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesNum == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.userlevel_layout;
      UserLevelLayout userlevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (userlevelLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the root appears twice in the
      // arguments, once as rootView and once as personLayout.
      return new ItemPersonHeaderBinding((FrameLayout) rootView, avatar, flUserHead, personLayout,
          ivAudit, ivHeader, llFans, llFollow, llNumber, llRenqi, rlBaseInfo, secondaryUsername,
          tvBakName, tvFansNum, tvFollowNum, tvLikesNum, tvSign, tvUsername, userlevelLayout);
    }
    // For example, if tv_sign is absent, the lookups from ca_avatar through tv_likes_num succeed,
    // the block breaks with id set to R.id.tv_sign, and the message ends with its name in
    // package:id/tv_sign form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
