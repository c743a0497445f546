/*
 * Wraps the views of the party_item layout in typed fields so callers need no id lookups of their
 * own. The inflate overloads build the tree from the layout and hand it to bind, which looks up
 * nine children by id and passes them with the root to the constructor. A missing child ends bind
 * with a NullPointerException naming that id. Every field is final and assigned only in the
 * constructor.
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
import com.qianfanyun.qfui.rlayout.RTextView;

public final class PartyItemBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns this same view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final RImageView image;

  @NonNull
  public final LinearLayout joinLayout;

  @NonNull
  public final LinearLayout showJoinLayout;

  @NonNull
  public final RLinearLayout content;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final RTextView join;

  @NonNull
  public final TextView personNum;

  @NonNull
  public final TextView title;

  public PartyItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView userIcon,
      @NonNull RImageView image, @NonNull LinearLayout joinLayout,
      @NonNull LinearLayout showJoinLayout, @NonNull RLinearLayout content,
      @NonNull RecyclerView userList, @NonNull RTextView join, @NonNull TextView personNum,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.userIcon = userIcon;
    this.image = image;
    this.joinLayout = joinLayout;
    this.showJoinLayout = showJoinLayout;
    this.content = content;
    this.userList = userList;
    this.join = join;
    this.personNum = personNum;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but attaching is deferred to the addView
    // call below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.party_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fabu_user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.image;
      RImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout joinLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinLayout == null) {
        break missingId;
      }

      id = R.id.ll_show_join;
      LinearLayout showJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (showJoinLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RLinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rv_canyu_user_list;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      id = R.id.tv_join;
      RTextView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.tv_personNum;
      TextView personNum = ViewBindings.findChildViewById(rootView, id);
      if (personNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The only check on the root's type: a root that is not a RelativeLayout passes every lookup
      // and then throws ClassCastException here.
      return new PartyItemBinding((RelativeLayout) rootView, userIcon, image, joinLayout,
          showJoinLayout, content, userList, join, personNum, title);
    }
    // Only reached by a break, so id holds the lookup that returned null; getResourceName renders
    // it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
