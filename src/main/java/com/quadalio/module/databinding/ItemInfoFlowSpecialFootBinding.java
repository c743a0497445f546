/*
 * Binds the item_info_flow_special_foot layout, an RLinearLayout root with one TextView, to typed
 * fields. inflate creates the tree and then calls bind, which needs the tv_subject view and throws
 * a NullPointerException naming it when it is absent.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ItemInfoFlowSpecialFootBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView subject;

  public ItemInfoFlowSpecialFootBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView subject) {
    this.rootView = rootView;
    this.subject = subject;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowSpecialFootBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowSpecialFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_flow_special_foot, parent, false);
    // addView is the only attach step, so parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowSpecialFootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // The root is cast to RLinearLayout; a root of another type throws ClassCastException rather
      // than reaching the missing-id handler.
      return new ItemInfoFlowSpecialFootBinding((RLinearLayout) rootView, subject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
