package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wangjing.utilslibrary.DensityUtils;

/**
 * Spacing of a two-column grid: space dp on the outer edges, between the columns and below each
 * row.
 */
public class TextTopicGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public TextTopicGridSpaceItemDecoration(Context context, int spaceDp) {
        this.space = DensityUtils.dp2px(context, spaceDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        // Left column: full space outside, half inside; right column the other way round.
        outRect.left = position % 2 == 0 ? space : space / 2;
        outRect.right = position % 2 == 0 ? space / 2 : space;
        outRect.bottom = space;
    }
}
