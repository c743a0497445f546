/*
 * Draws one dot per page of the pager's adapter in a centred row, with a gap of dotSize between
 * dots. The selected dot is selectedWidth wide and dark grey; the others are dotSize wide and
 * light grey. Nothing is drawn until setViewPager supplies the pager, and a page change redraws
 * the dots.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page dots under a ViewPager: one dot per page, the current page's dot drawn wider and darker.
 */
public class CircleIndicator extends View {

    private ViewPager viewPager;
    private int selectedWidth;
    private int dotSize;
    private boolean rectangle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Follows the pager: the selected dot is selectedWidth wide, the others dotSize round (square
     * corners when rectangle), with dotSize between dots.
     */
    public void setViewPager(ViewPager viewPager, int selectedWidth, int dotSize, boolean rectangle) {
        this.viewPager = viewPager;
        this.selectedWidth = selectedWidth;
        this.dotSize = dotSize;
        this.rectangle = rectangle;
        // Only a redraw is needed on a page change, because the width depends on the page count,
        // not on the current page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        // The measured width depends on the page count and the sizes just set, so a new layout
        // pass is requested.
        requestLayout();
        invalidate();
    }

    private int count() {
        // With no pager or no adapter the count is 0: the view measures 0 wide and draws no dots.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        // For 4 pages with selectedWidth 20 and dotSize 8, the width is 20 + 3·8 + 3·8 = 68: one
        // wide dot, three small dots and three gaps.
        int width = n == 0 ? 0 : selectedWidth + (n - 1) * dotSize + (n - 1) * dotSize;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(dotSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        int current = viewPager == null ? 0 : viewPager.getCurrentItem();
        // The row is centred in the full width. In a 100px view with the 68px row, the first dot
        // starts at x = 16.
        float x = (getWidth() - (selectedWidth + 2 * (n - 1) * dotSize)) / 2f;
        float top = (getHeight() - dotSize) / 2f;
        // A radius of half the dot size makes the small dots round and the wide dot pill-shaped. A
        // radius of 0 gives square corners.
        float radius = rectangle ? 0 : dotSize / 2f;
        for (int i = 0; i < n; i++) {
            int w = i == current ? selectedWidth : dotSize;
            paint.setColor(i == current ? Color.parseColor("#666666") : Color.parseColor("#DDDDDD"));
            rect.set(x, top, x + w, top + dotSize);
            canvas.drawRoundRect(rect, radius, radius, paint);
            // Moves x past this dot and one dotSize gap.
            x += w + dotSize;
        }
    }
}
