package com.qianfanyun.base.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Small builders of styled text.
 */
public class SpanHelper {

    /**
     * The whole text, with the characters from start (inclusive) to end (exclusive) in color.
     */
    public static SpannableStringBuilder getColorSpan(String text, int start, int end, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
