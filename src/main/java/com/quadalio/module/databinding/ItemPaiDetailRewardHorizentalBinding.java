/*
 * Binds the item_pai_detail_reward_horizental layout: inflate builds the tree from that resource
 * and passes its root to bind, which checks six required child ids in order, takes the root itself
 * as llDotSplit, and only then calls the constructor. A missing id ends the checks at the first
 * failure with a NullPointerException naming it, and a root that is not a LinearLayout fails the
 * cast.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class ItemPaiDetailRewardHorizentalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnReward;

  @NonNull
  public final ImageView imvMoneyNoReward;

  /**
   * Not a separate child: bind assigns the root itself here, so llDotSplit and rootView are the
   * same object and changes made through either one affect both.
   */
  @NonNull
  public final LinearLayout llDotSplit;

  /**
   * A ViewStub is replaced in its parent when it is inflated, so after that this field points at a
   * detached stub; use the view its inflate call returns instead.
   */
  @NonNull
  public final ViewStub llRewardFaceContainer;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNoReward;

  @NonNull
  public final TextView tvRewardInfo;

  public ItemPaiDetailRewardHorizentalBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReward, @NonNull ImageView imvMoneyNoReward,
      @NonNull LinearLayout llDotSplit, @NonNull ViewStub llRewardFaceContainer,
      @NonNull TextView tvDes, @NonNull TextView tvNoReward, @NonNull TextView tvRewardInfo) {
    this.rootView = rootView;
    this.btnReward = btnReward;
    this.imvMoneyNoReward = imvMoneyNoReward;
    this.llDotSplit = llDotSplit;
    this.llRewardFaceContainer = llRewardFaceContainer;
    this.tvDes = tvDes;
    this.tvNoReward = tvNoReward;
    this.tvRewardInfo = tvRewardInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiDetailRewardHorizentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiDetailRewardHorizentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pai_detail_reward_horizental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiDetailRewardHorizentalBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw, with id still set to the lookup that came back
    // null.
    missingId: {
      id = R.id.btn_reward;
      Button btnReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.imv_money_no_reward;
      ImageView imvMoneyNoReward = ViewBindings.findChildViewById(rootView, id);
      if (imvMoneyNoReward == null) {
        break missingId;
      }

      // No lookup and no break here: the root is cast directly, so this step can fail only with
      // ClassCastException, never by reporting a missing id.
      LinearLayout llDotSplit = (LinearLayout) rootView;

      id = R.id.ll_reward_face_container;
      ViewStub llRewardFaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRewardFaceContainer == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_no_reward;
      TextView tvNoReward = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_info;
      TextView tvRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardInfo == null) {
        break missingId;
      }

      return new ItemPaiDetailRewardHorizentalBinding((LinearLayout) rootView, btnReward,
          imvMoneyNoReward, llDotSplit, llRewardFaceContainer, tvDes, tvNoReward, tvRewardInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
