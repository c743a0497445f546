/*
 * Switches one vertical, centred column between three states by toggling a spinner, an image and a
 * text child. The single-argument methods change only the children, while the overloads and
 * showEmpty also make the whole view visible; dismissLoadingView hides it. Tap handling is set per
 * state: cleared for loading and plain failure, and otherwise forwarded to the stored failed or
 * empty listener, which is read at tap time.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A full-area state view: a spinner while loading, a failure message with its code, or an empty
 * state (picture and text) that can be tapped.
 */
public class LoadingView extends LinearLayout {
    private final ProgressBar progressBar;
    private final ImageView imageView;
    private final TextView textView;
    private OnClickListener onEmptyClickListener;
    private OnClickListener onFailedClickListener;

    public LoadingView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(progressBar);
        addView(imageView);
        addView(textView);
        // Starts in the loading state with no tap handler.
        showLoading();
    }

    public void showLoading() {
        progressBar.setVisibility(VISIBLE);
        imageView.setVisibility(GONE);
        textView.setVisibility(GONE);
        // Clears any retry or empty tap handler left over from an earlier state.
        setOnClickListener(null);
    }

    public void showFailed(int errorCode) {
        progressBar.setVisibility(GONE);
        imageView.setVisibility(GONE);
        textView.setVisibility(VISIBLE);
        textView.setText("加载失败(" + errorCode + ")");
        setOnClickListener(null);
    }

    /** Shows the spinner over the page; transparent lets the page show through. */
    public void showLoading(boolean transparent) {
        setVisibility(VISIBLE);
        // Opaque white hides the page behind while loading.
        setBackgroundColor(transparent ? Color.TRANSPARENT : Color.WHITE);
        showLoading();
    }

    /** Shows the failure over the page; with retry a tap goes to the failed click listener. */
    public void showFailed(boolean retry, int errorCode) {
        setVisibility(VISIBLE);
        showFailed(errorCode);
        if (retry) {
            // Appends the retry hint to the failure text, e.g. code 404 gives "加载失败(404)，点击重试".
            textView.setText(textView.getText() + "，点击重试");
            // Without retry the handler stays cleared by showFailed(int), so taps do nothing.
            setOnClickListener(v -> {
                if (onFailedClickListener != null) {
                    onFailedClickListener.onClick(v);
                }
            });
        }
    }

    public void setOnFailedClickListener(OnClickListener onFailedClickListener) {
        this.onFailedClickListener = onFailedClickListener;
    }

    /** Hides the view, so the page shows. */
    public void dismissLoadingView() {
        setVisibility(GONE);
    }

    public void showEmpty(Drawable drawable, String text) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        // A null drawable hides the image and leaves only the text.
        imageView.setVisibility(drawable == null ? GONE : VISIBLE);
        imageView.setImageDrawable(drawable);
        textView.setVisibility(VISIBLE);
        textView.setText(text);
        // Set again on each call, but it forwards to whichever empty listener is current when
        // tapped.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEmptyClickListener != null) {
                    onEmptyClickListener.onClick(v);
                }
            }
        });
    }

    public void setOnEmptyClickListener(OnClickListener onEmptyClickListener) {
        this.onEmptyClickListener = onEmptyClickListener;
    }
}
