/*
 * Draws the image as usual and, when the stroke state is 1, a 2dp ring in a fixed red on top; any
 * other state shows no ring.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.qianfanyun.base.util.AvatarUtils;

/**
 * A round avatar that can be ringed: stroke state 1 draws a ring around it, 0 none.
 */
public class StrokeAvatar extends AppCompatImageView {
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int strokeState;

    public StrokeAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor("#FF7A7A"));
        strokePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void loadAvatar(String url) {
        AvatarUtils.INSTANCE.loadAvatar(this, url);
    }

    public void setStrokeState(int strokeState) {
        this.strokeState = strokeState;
        // The ring is drawn in onDraw, so a redraw applies the new state.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (strokeState == 1) {
            // A stroke straddles its path, so the radius is pulled in by half the width to keep
            // the ring inside: a 48px view with a 4px stroke gets radius 22.
            float half = strokePaint.getStrokeWidth() / 2;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - half, strokePaint);
        }
    }
}
