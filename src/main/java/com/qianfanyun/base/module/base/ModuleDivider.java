package com.qianfanyun.base.module.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wangjing.utilslibrary.DensityUtils;

import java.util.List;

/**
 * Draws the separator below each module of a list of modules: a grey band under the module's last row,
 * getLine() dp high (none for 0).
 */
public class ModuleDivider extends RecyclerView.ItemDecoration {

    private final Context context;

    private final List<QfModuleAdapter> modules;

    private final Paint paint = new Paint();

    public ModuleDivider(Context context, List<QfModuleAdapter> modules) {
        this.context = context;
        this.modules = modules;
        paint.setColor(Color.parseColor("#F2F2F2"));
    }

    /** The separator's height below the row at a position: the module's line when the row is its last. */
    private int lineBelow(int position) {
        int end = 0;
        for (QfModuleAdapter module : modules) {
            end += module.getItemCount();
            if (position == end - 1) {
                return DensityUtils.dp2px(context, module.getLine());
            }
            if (position < end) {
                return 0;
            }
        }
        return 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, lineBelow(parent.getChildAdapterPosition(view)));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int line = lineBelow(parent.getChildAdapterPosition(child));
            if (line > 0) {
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + line, paint);
            }
        }
    }
}
