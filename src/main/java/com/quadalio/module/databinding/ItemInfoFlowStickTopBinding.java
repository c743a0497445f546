/*
 * Binds the item_info_flow_stick_top layout, a LinearLayout root around one CustomRecyclerView, to
 * typed fields. inflate creates the tree and attaches it if asked, then bind looks up rv_content
 * and throws a NullPointerException naming that id if it is absent.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.CustomRecyclerView;

public final class ItemInfoFlowStickTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the rv_content id.
   */
  @NonNull
  public final CustomRecyclerView content;

  public ItemInfoFlowStickTopBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowStickTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowStickTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_flow_stick_top, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowStickTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_content;
      CustomRecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ItemInfoFlowStickTopBinding((LinearLayout) rootView, content);
    }
    // Only reached after a break, so id is R.id.rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
