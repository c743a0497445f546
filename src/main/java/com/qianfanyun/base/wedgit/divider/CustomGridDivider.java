package com.qianfanyun.base.wedgit.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines of one colour and width (in pixels) between the cells of a grid with spanCount columns:
 * between columns and between rows, none on the outer edges. A transparent colour makes it plain
 * spacing.
 */
public class CustomGridDivider extends RecyclerView.ItemDecoration {

    private final int width;
    private final int spanCount;
    private final Paint paint = new Paint();

    public CustomGridDivider(int color, int width, int spanCount) {
        this.width = width;
        this.spanCount = Math.max(1, spanCount);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same total width, so all columns stay equally wide.
        outRect.left = column * width / spanCount;
        outRect.right = width - (column + 1) * width / spanCount;
        outRect.top = position >= spanCount ? width : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint.getColor() == 0 || width <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0) {
                continue;
            }
            if (position % spanCount != spanCount - 1) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom(), paint);
            }
            if (position >= spanCount) {
                c.drawRect(child.getLeft(), child.getTop() - width, child.getRight(), child.getTop(), paint);
            }
        }
    }
}
