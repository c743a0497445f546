/*
 * Binds the item_pai_detail_reward_vertical layout with the same fields, lookups and failure rules
 * as the horizental binding; only the inflated layout resource differs. Either inflate overload
 * passes the new root to bind, which checks btn_reward, imv_money_no_reward,
 * ll_reward_face_container, tv_des, tv_no_reward and tv_reward_info in that order, aliases the
 * root as llDotSplit, and builds the binding only when all of them are present.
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

public final class ItemPaiDetailRewardVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnReward;

  @NonNull
  public final ImageView imvMoneyNoReward;

  /**
   * Same object as rootView, since bind fills it from the root rather than by id.
   */
  @NonNull
  public final LinearLayout llDotSplit;

  /**
   * Valid only until the stub is inflated; after that the stub is out of the hierarchy, and the
   * inflated view is reached through the return value of its inflate call.
   */
  @NonNull
  public final ViewStub llRewardFaceContainer;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNoReward;

  @NonNull
  public final TextView tvRewardInfo;

  public ItemPaiDetailRewardVerticalBinding(@NonNull LinearLayout rootView,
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
  public static ItemPaiDetailRewardVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiDetailRewardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater receives false and uses parent only
    // for layout params.
    View root = inflater.inflate(R.layout.item_pai_detail_reward_vertical, parent, false);
    if (attachToParent) {
      // Runs only when asked to attach; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiDetailRewardVerticalBinding bind(@NonNull View rootView) {
    int id;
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

      // Taken before ll_reward_face_container is looked up, but because it is the root it needs no
      // null check and cannot trigger the missing-id error.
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

      return new ItemPaiDetailRewardVerticalBinding((LinearLayout) rootView, btnReward,
          imvMoneyNoReward, llDotSplit, llRewardFaceContainer, tvDes, tvNoReward, tvRewardInfo);
    }
    // Example: if only tv_des is absent, the three earlier lookups pass, id holds R.id.tv_des, and
    // the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
