/*
 * Gives typed access to the item_smart_cloud_layout views: a LinearLayout root holding a
 * FrameLayout, a ClassicModuleTopView and a ViewStub. bind looks the three up by id and throws,
 * naming the id, when one is missing.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;

public final class ItemSmartCloudLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ClassicModuleTopView topView;

  /**
   * References the ViewStub itself. Once the stub is inflated it is replaced in the hierarchy, so
   * this field keeps pointing at the stub, not at the view it produced.
   */
  @NonNull
  public final ViewStub vbWebview;

  public ItemSmartCloudLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ClassicModuleTopView topView,
      @NonNull ViewStub vbWebview) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.topView = topView;
    this.vbWebview = vbWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartCloudLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartCloudLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. Adding to the parent
    // happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_smart_cloud_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartCloudLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.framelayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.top;
      // The id top fills the topView field; the lookup searches only below rootView.
      ClassicModuleTopView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.vb_webview;
      ViewStub vbWebview = ViewBindings.findChildViewById(rootView, id);
      if (vbWebview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ItemSmartCloudLayoutBinding((LinearLayout) rootView, frameLayout, top, vbWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
