/*
 * Fills the whole view with a vertical linear gradient given through setGradient, and draws
 * nothing until colours are set.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A top-to-bottom colour gradient: colours[i] at positions[i] (0 top, 1 bottom).
 */
public class GradualColor extends View {

    private final Paint paint = new Paint();

    private int[] colors;

    private float[] positions;

    public GradualColor(Context context) {
        this(context, null);
    }

    public GradualColor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGradient(int[] colors, float[] positions) {
        this.colors = colors;
        this.positions = positions;
        // The gradient is built in onDraw, so a redraw is all that is needed.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (colors == null) {
            return;
        }
        // Rebuilt on each draw so it spans the current height; with null positions LinearGradient
        // spreads the colours evenly.
        paint.setShader(new LinearGradient(0, 0, 0, getHeight(), colors, positions, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
