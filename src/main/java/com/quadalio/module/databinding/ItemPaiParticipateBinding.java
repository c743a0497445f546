/*
 * Binds the item_pai_participate layout to typed fields for an avatar, name row, level layout and
 * message text, with a RelativeLayout root. inflate inflates without attaching, adds the view to
 * the parent only when asked, and then delegates to bind. bind checks five children in order and
 * also uses the root itself as container. It throws with the resource name of the first missing
 * id.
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
import com.qianfanyun.base.wedgit.UserLevelLayout;

public final class ItemPaiParticipateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LayerIconsAvatar avatar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView nameNearby;

  /**
   * Same object as root whenever the instance comes from bind, since bind casts rootView for both
   * fields.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Found under sex_nearby, and it must be a UserLevelLayout, or the generic lookup's assignment
   * throws ClassCastException.
   */
  @NonNull
  public final UserLevelLayout sexNearby;

  @NonNull
  public final TextView signMessage;

  public ItemPaiParticipateBinding(@NonNull RelativeLayout root,
      @NonNull LayerIconsAvatar avatar, @NonNull LinearLayout llName,
      @NonNull TextView nameNearby, @NonNull RelativeLayout container,
      @NonNull UserLevelLayout sexNearby, @NonNull TextView signMessage) {
    this.root = root;
    this.avatar = avatar;
    this.llName = llName;
    this.nameNearby = nameNearby;
    this.container = container;
    this.sexNearby = sexNearby;
    this.signMessage = signMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPaiParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, parent must be non-null or the
    // addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_pai_participate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiParticipateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves the failing id here for the error
    // message.
    int id;
    missingId: {
      // The avatar field is found under the id ca_avatar.
      id = R.id.ca_avatar;
      LayerIconsAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.name_nearby;
      TextView nameNearby = ViewBindings.findChildViewById(rootView, id);
      if (nameNearby == null) {
        break missingId;
      }

      // Cast after three lookups. A root that is not a RelativeLayout throws ClassCastException
      // here, so a sex_nearby or sign_message view missing as well would never be reported.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.sex_nearby;
      UserLevelLayout sexNearby = ViewBindings.findChildViewById(rootView, id);
      if (sexNearby == null) {
        break missingId;
      }

      id = R.id.sign_message;
      TextView signMessage = ViewBindings.findChildViewById(rootView, id);
      if (signMessage == null) {
        break missingId;
      }

      return new ItemPaiParticipateBinding((RelativeLayout) rootView, avatar, llName, nameNearby,
          container, sexNearby, signMessage);
    }
    // Builds the message from the resource name of the first id that was not found. For example,
    // if only sign_message is absent, id is R.id.sign_message when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
