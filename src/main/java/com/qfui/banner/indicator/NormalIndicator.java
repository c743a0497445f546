/*
 * A View that draws count dots in one row, centred vertically. The dot at the selected index is
 * opaque white and every other dot is half-transparent white. setCount changes the size, so it
 * asks for a new layout as well as a redraw, while setCurrent only redraws.
 */
package com.qfui.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a banner, one per page; the dot of the current page is drawn solid.
 */
public class NormalIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int count;
    private int selected;

    public NormalIndicator(Context context) {
        this(context, null);
    }

    public NormalIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setCurrent(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = (int) (6 * density);
        // Each dot is followed by a gap of one dot width, except the last. At density 2 a dot is
        // 12 px, so 3 dots give 3*12 + 2*12 = 60 px. With count 0, Math.max keeps the width at 0
        // instead of -12.
        int width = count * dot + Math.max(0, count - 1) * dot;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(dot, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 3 * density;
        for (int i = 0; i < count; i++) {
            // If selected is outside 0..count-1, every dot is drawn dim.
            paint.setColor(i == selected ? Color.WHITE : Color.argb(128, 255, 255, 255));
            // Centres are 4 radii (two dot widths) apart, matching the dot-plus-gap step of
            // onMeasure. With a radius of 6 px the centres fall at 6, 30 and 54.
            canvas.drawCircle(radius + i * 4 * radius, getHeight() / 2f, radius, paint);
        }
    }
}
