/*
 * Binds the item_participate_list_item layout, a LinearLayout root with a head area, follow
 * controls, name and number texts, a level view, a rank image and a picture container holding four
 * AspectRatioImageView pictures. inflate creates the tree and passes it to bind, which looks up
 * fifteen views by id in a fixed order and calls the constructor only if every one is found. The
 * root itself is stored as both rootView and participateItemLayout.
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
import com.qianfanyun.base.wedgit.AspectRatioImageView;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ItemParticipateListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFollowParticipate;

  @NonNull
  public final ImageView followParticipate;

  @NonNull
  public final ImageView iconVipParticipate;

  @NonNull
  public final ImageView ivHeadParticipate;

  @NonNull
  public final UserLevelLayout levelView;

  @NonNull
  public final RLinearLayout llFollow;

  @NonNull
  public final TextView nameParticipate;

  @NonNull
  public final TextView numberParticipate;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than from a child
   * id.
   */
  @NonNull
  public final LinearLayout participateItemLayout;

  /**
   * The four picture views are separate fields, bound one to one from the ids
   * participate_list_pic_01 through participate_list_pic_04.
   */
  @NonNull
  public final AspectRatioImageView participateListPic01;

  @NonNull
  public final AspectRatioImageView participateListPic02;

  @NonNull
  public final AspectRatioImageView participateListPic03;

  @NonNull
  public final AspectRatioImageView participateListPic04;

  /**
   * Looked up by its own id, separately from the four pictures; bind does not check that the
   * pictures sit inside this container.
   */
  @NonNull
  public final LinearLayout participatePicContainer;

  @NonNull
  public final ImageView rankParticipate;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Assigns the views as given without validation; bind is the path that ensures each one exists
   * in the inflated layout.
   */
  public ItemParticipateListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFollowParticipate, @NonNull ImageView followParticipate,
      @NonNull ImageView iconVipParticipate, @NonNull ImageView ivHeadParticipate,
      @NonNull UserLevelLayout levelView, @NonNull RLinearLayout llFollow,
      @NonNull TextView nameParticipate, @NonNull TextView numberParticipate,
      @NonNull LinearLayout participateItemLayout,
      @NonNull AspectRatioImageView participateListPic01,
      @NonNull AspectRatioImageView participateListPic02,
      @NonNull AspectRatioImageView participateListPic03,
      @NonNull AspectRatioImageView participateListPic04,
      @NonNull LinearLayout participatePicContainer, @NonNull ImageView rankParticipate,
      @NonNull RelativeLayout rlHead) {
    this.rootView = rootView;
    this.flFollowParticipate = flFollowParticipate;
    this.followParticipate = followParticipate;
    this.iconVipParticipate = iconVipParticipate;
    this.ivHeadParticipate = ivHeadParticipate;
    this.levelView = levelView;
    this.llFollow = llFollow;
    this.nameParticipate = nameParticipate;
    this.numberParticipate = numberParticipate;
    this.participateItemLayout = participateItemLayout;
    this.participateListPic01 = participateListPic01;
    this.participateListPic02 = participateListPic02;
    this.participateListPic03 = participateListPic03;
    this.participateListPic04 = participateListPic04;
    this.participatePicContainer = participatePicContainer;
    this.rankParticipate = rankParticipate;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout parameters, and addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_participate_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipateListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id holding the id that failed, so the reported name is
    // always the first missing view in this lookup order.
    missingId: {
      id = R.id.fl_follow_participate;
      // Searches the views below rootView, not rootView itself, and yields null when the id is
      // absent.
      FrameLayout flFollowParticipate = ViewBindings.findChildViewById(rootView, id);
      if (flFollowParticipate == null) {
        break missingId;
      }

      id = R.id.follow_participate;
      ImageView followParticipate = ViewBindings.findChildViewById(rootView, id);
      if (followParticipate == null) {
        break missingId;
      }

      id = R.id.icon_vip_participate;
      ImageView iconVipParticipate = ViewBindings.findChildViewById(rootView, id);
      if (iconVipParticipate == null) {
        break missingId;
      }

      id = R.id.iv_head_participate;
      ImageView ivHeadParticipate = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadParticipate == null) {
        break missingId;
      }

      id = R.id.level_view;
      // The generic result is cast to UserLevelLayout on assignment, so a view of another type
      // under level_view throws ClassCastException here, not a missing-view error.
      UserLevelLayout levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      RLinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.name_participate;
      TextView nameParticipate = ViewBindings.findChildViewById(rootView, id);
      if (nameParticipate == null) {
        break missingId;
      }

      id = R.id.number_participate;
      TextView numberParticipate = ViewBindings.findChildViewById(rootView, id);
      if (numberParticipate == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so its position in the sequence does not change
      // which id a failure reports; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout participateItemLayout = (LinearLayout) rootView;

      id = R.id.participate_list_pic_01;
      AspectRatioImageView participateListPic01 = ViewBindings.findChildViewById(rootView, id);
      if (participateListPic01 == null) {
        break missingId;
      }

      id = R.id.participate_list_pic_02;
      AspectRatioImageView participateListPic02 = ViewBindings.findChildViewById(rootView, id);
      if (participateListPic02 == null) {
        break missingId;
      }

      id = R.id.participate_list_pic_03;
      AspectRatioImageView participateListPic03 = ViewBindings.findChildViewById(rootView, id);
      if (participateListPic03 == null) {
        break missingId;
      }

      id = R.id.participate_list_pic_04;
      AspectRatioImageView participateListPic04 = ViewBindings.findChildViewById(rootView, id);
      if (participateListPic04 == null) {
        break missingId;
      }

      id = R.id.participate_pic_container;
      LinearLayout participatePicContainer = ViewBindings.findChildViewById(rootView, id);
      if (participatePicContainer == null) {
        break missingId;
      }

      id = R.id.rank_participate;
      ImageView rankParticipate = ViewBindings.findChildViewById(rootView, id);
      if (rankParticipate == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views; the root is passed twice,
      // first as rootView and again as participateItemLayout.
      return new ItemParticipateListItemBinding((LinearLayout) rootView, flFollowParticipate,
          followParticipate, iconVipParticipate, ivHeadParticipate, levelView, llFollow,
          nameParticipate, numberParticipate, participateItemLayout, participateListPic01,
          participateListPic02, participateListPic03, participateListPic04,
          participatePicContainer, rankParticipate, rlHead);
    }
    // For example, if ll_follow is missing, the first five lookups succeed, the block breaks with
    // id set to R.id.ll_follow, and the exception message ends with its resource name in
    // package:id/ll_follow form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
