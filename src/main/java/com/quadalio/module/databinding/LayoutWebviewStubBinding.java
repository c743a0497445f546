/*
 * Wraps a layout whose root view is itself a NestedScrollWebView and exposes it through both
 * getRoot and the webView field. inflate creates the view and passes it to bind. bind has no
 * children to look up and only casts the root.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.NestedScrollWebView;

public final class LayoutWebviewStubBinding implements ViewBinding {
  @NonNull
  public final NestedScrollWebView rootView;

  @NonNull
  public final NestedScrollWebView webView;

  public LayoutWebviewStubBinding(@NonNull NestedScrollWebView rootView,
      @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_webview_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewStubBinding bind(@NonNull View rootView) {
    // A null view throws here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // webView and rootView are the same object. The cast throws ClassCastException if the layout
    // root is not a NestedScrollWebView.
    NestedScrollWebView webView = (NestedScrollWebView) rootView;

    return new LayoutWebviewStubBinding((NestedScrollWebView) rootView, webView);
  }
}
