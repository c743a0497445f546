package com.wangjing.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds follow_flow_operate_layout, the follow post's operation row (included as share_layout); it
 * holds no views with ids.
 */
public final class FollowFlowOperateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FollowFlowOperateLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowFlowOperateLayoutBinding bind(@NonNull View rootView) {
    return new FollowFlowOperateLayoutBinding((LinearLayout) rootView);
  }
}
