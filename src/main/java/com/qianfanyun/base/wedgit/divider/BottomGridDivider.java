/*
 * Gives each cell of a grid list offsets based on its adapter position and column, then paints
 * strips in the gap colour beside and under each visible child. getItemOffsets reserves the space
 * and onDraw fills it, both using the same space value.
 */
package com.qianfanyun.base.wedgit.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a grid of spanCount columns: space between columns and under every row but the last,
 * left and right at the outer edges, the gaps painted in color.
 */
public class BottomGridDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    /**
     * The gap in pixels between columns and between rows.
     */
    private final int space;
    private final int left;
    private final int right;
    private final int spanCount;

    public BottomGridDivider(int color, int space, int left, int right, int spanCount) {
        paint.setColor(color);
        this.space = space;
        this.left = left;
        this.right = right;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int column = position % spanCount;
        // Inner gaps are split as space/2 and space - space/2, so the two sides of a gap still add
        // up to space when it is odd. With space 7, a cell's inner left is 3 and its inner right
        // is 4.
        outRect.left = column == 0 ? left : space / 2;
        outRect.right = column == spanCount - 1 ? right : space - space / 2;
        // This is the first position of the last row. With 7 items and 3 columns it is 6 - 6 % 3 =
        // 6, so only item 6 gets no bottom gap; with 6 items it is 3.
        int lastRowStart = count - 1 - (count - 1) % spanCount;
        outRect.bottom = position >= lastRowStart ? 0 : space;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Paints a strip under the child, widened by half a gap on each side, and a half-gap
            // strip along its right edge.
            canvas.drawRect(child.getLeft() - space / 2f, child.getBottom(), child.getRight() + space / 2f, child.getBottom() + space, paint);
            canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + space / 2f, child.getBottom(), paint);
        }
    }
}
