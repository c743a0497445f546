/*
 * Wraps the item_classify_txt layout, whose root is a single TextView, in a binding. inflate
 * builds the view, attaches it only when asked, and then bind casts the root without looking up
 * any child views.
 */
package com.quadalio.classifyinfolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalio.classifyinfolib.R;

public final class ItemClassifyTxtBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemClassifyTxtBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the TextView itself; adding it to parent is left to the
    // check below.
    View root = inflater.inflate(R.layout.item_classify_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyTxtBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null argument fails here with the parameter
    // name rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new ItemClassifyTxtBinding((TextView) rootView);
  }
}
