/*
 * Exposes the views of the item_info_flow_topic_creator layout as typed fields. Both inflate
 * overloads end in bind, which finds eleven required descendants one by one and throws as soon as
 * one is absent. The root is also exposed as rootContainer, so that field and rootView are the
 * same view. Nothing is cached or shared between instances; each call to bind builds a new holder
 * around the given tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ItemInfoFlowTopicCreatorBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RImageView authorPic;

  @NonNull
  public final ImageView chatOrFollowIcon;

  @NonNull
  public final LinearLayout creatorsLayout;

  @NonNull
  public final LinearLayout moreCreatorLayout;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than looking up a
   * child.
   */
  @NonNull
  public final RLinearLayout rootContainer;

  @NonNull
  public final RelativeLayout singleCreatorLayout;

  /**
   * bind only locates this list; no adapter or layout manager is set here, so the caller must
   * attach them before any rows appear.
   */
  @NonNull
  public final RecyclerView moreCreatorList;

  @NonNull
  public final TextView creatorText;

  @NonNull
  public final TextView lookMoreText;

  @NonNull
  public final TextView totalPeopleText;

  @NonNull
  public final TextView userIntroduceText;

  @NonNull
  public final TextView userNameText;

  /**
   * Assigns the fields in the order given; the caller has to pass arguments in this exact order,
   * because several parameters share a type and a swap would still compile.
   */
  public ItemInfoFlowTopicCreatorBinding(@NonNull RLinearLayout rootView,
      @NonNull RImageView authorPic, @NonNull ImageView chatOrFollowIcon,
      @NonNull LinearLayout creatorsLayout, @NonNull LinearLayout moreCreatorLayout,
      @NonNull RLinearLayout rootContainer, @NonNull RelativeLayout singleCreatorLayout,
      @NonNull RecyclerView moreCreatorList, @NonNull TextView creatorText,
      @NonNull TextView lookMoreText, @NonNull TextView totalPeopleText,
      @NonNull TextView userIntroduceText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.authorPic = authorPic;
    this.chatOrFollowIcon = chatOrFollowIcon;
    this.creatorsLayout = creatorsLayout;
    this.moreCreatorLayout = moreCreatorLayout;
    this.rootContainer = rootContainer;
    this.singleCreatorLayout = singleCreatorLayout;
    this.moreCreatorList = moreCreatorList;
    this.creatorText = creatorText;
    this.lookMoreText = lookMoreText;
    this.totalPeopleText = totalPeopleText;
    this.userIntroduceText = userIntroduceText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowTopicCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; attachToParent only decides whether addView runs afterwards, which
   * keeps bind working on the root view rather than on the parent.
   */
  @NonNull
  public static ItemInfoFlowTopicCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_flow_topic_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowTopicCreatorBinding bind(@NonNull View rootView) {
    // Records which id is being searched, so the throw after the block can report it.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw. Only
    // the first missing view is reported: if ll_more_creator and tv_user_name were both absent, id
    // would still equal R.id.ll_more_creator at the break.
    missingId: {
      id = R.id.author_pic;
      RImageView authorPic = ViewBindings.findChildViewById(rootView, id);
      if (authorPic == null) {
        break missingId;
      }

      id = R.id.iv_chat_or_follor;
      ImageView chatOrFollowIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatOrFollowIcon == null) {
        break missingId;
      }

      id = R.id.ll_creaters;
      LinearLayout creatorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (creatorsLayout == null) {
        break missingId;
      }

      id = R.id.ll_more_creator;
      LinearLayout moreCreatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreCreatorLayout == null) {
        break missingId;
      }

      // A root that is not an RLinearLayout causes a ClassCastException here, after the first four
      // lookups have already passed.
      RLinearLayout rootContainer = (RLinearLayout) rootView;

      id = R.id.rl_single_creator;
      RelativeLayout singleCreatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleCreatorLayout == null) {
        break missingId;
      }

      id = R.id.rv_more_creator;
      RecyclerView moreCreatorList = ViewBindings.findChildViewById(rootView, id);
      if (moreCreatorList == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView creatorText = ViewBindings.findChildViewById(rootView, id);
      if (creatorText == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView lookMoreText = ViewBindings.findChildViewById(rootView, id);
      if (lookMoreText == null) {
        break missingId;
      }

      id = R.id.tv_total_people;
      TextView totalPeopleText = ViewBindings.findChildViewById(rootView, id);
      if (totalPeopleText == null) {
        break missingId;
      }

      id = R.id.tv_user_introduce;
      TextView userIntroduceText = ViewBindings.findChildViewById(rootView, id);
      if (userIntroduceText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor, so the rootView and rootContainer
      // arguments are the same object.
      return new ItemInfoFlowTopicCreatorBinding((RLinearLayout) rootView, authorPic,
          chatOrFollowIcon, creatorsLayout, moreCreatorLayout, rootContainer,
          singleCreatorLayout, moreCreatorList, creatorText, lookMoreText, totalPeopleText,
          userIntroduceText, userNameText);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
