/*
 * Gives typed access to the advertiser-name text and the SmartAdTag of
 * smart_cloud_ad_common_bottom. inflate creates the layout and then calls bind. bind finds both
 * children by id and builds the binding, and it can also be called on a view inflated elsewhere.
 */
package com.wangjing.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qianfanyun.base.wedgit.SmartAdTag;
import com.wangjing.base.R;

/**
 * Binds smart_cloud_ad_common_bottom, the bar under a cloud ad: the advertiser's name and the ad
 * tag.
 */
public final class SmartCloudAdCommonBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAdName;

  @NonNull
  public final SmartAdTag smartAdTag;

  public SmartCloudAdCommonBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdName,
      @NonNull SmartAdTag smartAdTag) {
    this.rootView = rootView;
    this.tvAdName = tvAdName;
    this.smartAdTag = smartAdTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartCloudAdCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only supplies layout params. attachToParent then
    // adds it, which means true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.smart_cloud_ad_common_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartCloudAdCommonBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_ad_name;
      TextView tvAdName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdName == null) {
        break missingId;
      }

      id = R.id.smart_ad_tag;
      // findChildViewById is generic, so the result is cast to SmartAdTag at this assignment. A
      // view of another class under this id throws ClassCastException instead of reaching the
      // missing-view error.
      SmartAdTag smartAdTag = ViewBindings.findChildViewById(rootView, id);
      if (smartAdTag == null) {
        break missingId;
      }

      return new SmartCloudAdCommonBottomBinding((LinearLayout) rootView, tvAdName, smartAdTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
