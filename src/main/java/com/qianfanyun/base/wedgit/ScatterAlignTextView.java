package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A short label spread evenly across the view's width (first letter at the left edge, last at the
 * right), so labels of two to four letters line up in a column.
 */
public class ScatterAlignTextView extends TextView {

    private String alignText;

    public ScatterAlignTextView(Context context) {
        this(context, null);
    }

    public ScatterAlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlingText(String text) {
        alignText = text;
        setText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (alignText == null || alignText.length() < 2) {
            super.onDraw(canvas);
            return;
        }
        getPaint().setColor(getCurrentTextColor());
        float charWidth = getPaint().measureText(alignText, 0, 1);
        float step = (getWidth() - getPaddingLeft() - getPaddingRight() - charWidth) / (alignText.length() - 1);
        float baseline = getBaseline();
        for (int i = 0; i < alignText.length(); i++) {
            canvas.drawText(alignText, i, i + 1, getPaddingLeft() + i * step, baseline, getPaint());
        }
    }
}
