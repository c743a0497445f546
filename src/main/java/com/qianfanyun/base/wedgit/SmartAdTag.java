package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tag on a cloud ad: its label ("广告" unless the ad names one) and a close mark; a tap on it
 * asks to close the ad.
 */
public class SmartAdTag extends LinearLayout {
    private final TextView label;

    public SmartAdTag(Context context) {
        this(context, null);
    }

    public SmartAdTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        label = new TextView(context);
        label.setTextSize(10);
        label.setTextColor(Color.GRAY);
        addView(label);
        TextView close = new TextView(context);
        close.setTextSize(10);
        close.setTextColor(Color.GRAY);
        close.setText(" ×");
        addView(close);
    }

    public void bindTag(String text, OnTagClickListener listener) {
        label.setText(TextUtils.isEmpty(text) ? "广告" : text);
        setOnClickListener(listener::onTagClick);
    }

    /**
     * Hears a tap on the tag.
     */
    public interface OnTagClickListener {
        void onTagClick(View view);
    }
}
