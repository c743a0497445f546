package com.qianfanyun.base.wedgit.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the two-column countdown grid: 10dp between the columns and between rows, 15dp at the
 * outer edges.
 */
public class CountDownItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        int gap = (int) (10 * density);
        int edge = (int) (15 * density);
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position % 2 == 0 ? edge : gap / 2;
        outRect.right = position % 2 == 0 ? gap / 2 : edge;
        outRect.top = position < 2 ? 0 : gap;
    }
}
