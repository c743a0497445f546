/*
 * Computes the gaps around each cell of a two-column grid. Even adapter positions are the left
 * column and get 14dp on the left and 5dp on the right; odd positions get the mirror image. Every
 * row except the last also gets bottomMargin dp below it. isLastRow works out the last row from
 * the adapter's item count, dpToPx turns the dp values into pixels for getItemOffsets, and onDraw
 * adds no drawing of its own.
 */
package com.quadalio.module.adapter.a_210;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * [两栏 RecyclerView 分割线宽度设置工具]
 */
public class InfoFlowPicMixItemDecoration extends RecyclerView.ItemDecoration {
    public int bottomMargin = 10; // 底部 margin（dp）
    public int topMargin = 0; // 顶部 margin（dp）
    public int leftMargin = 5; // 左侧 margin（dp）
    public int rightMargin = 5; // 右侧 margin（dp）



    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating; e.g. 5dp
     * at density 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14.
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public final boolean isLastRow(RecyclerView parent, int position) {

        int totalColumns = 2;
        int totalCount = parent.getAdapter().getItemCount();
        // Ceiling division of the item count by two: 5 items give 2 + 1 = 3 rows, and 4 items give
        // exactly 2.
        int rowCount = (totalCount / totalColumns) + (totalCount % totalColumns != 0 ? 1 : 0);

        // The last row starts at (rowCount - 1) * 2. With 5 items that is 4, so only position 4
        // counts; with 4 items both 2 and 3 count.
        return position >= (rowCount - 1) * totalColumns;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        boolean isLast = isLastRow(parent,pos);
        // Odd positions are the right-hand column, which assumes two columns with one span per
        // cell.
        if (pos % 2 != 0) {
            if (isLast) {
                outRect.set(dpToPx(parent.getContext(),5), 0, dpToPx(parent.getContext(),14), 0);
            } else {
                outRect.set(dpToPx(parent.getContext(),5), 0, dpToPx(parent.getContext(),14), dpToPx(parent.getContext(),bottomMargin));
            }
        } else {
            if (isLast) {
                outRect.set(dpToPx(parent.getContext(),14), 0, dpToPx(parent.getContext(),5), 0);
            } else {
                outRect.set(dpToPx(parent.getContext(),14), 0, dpToPx(parent.getContext(),5), dpToPx(parent.getContext(),bottomMargin));
            }
        }


    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 如果不需要绘制内容，可以直接调用父类方法
        super.onDraw(c, parent, state);
    }
}
