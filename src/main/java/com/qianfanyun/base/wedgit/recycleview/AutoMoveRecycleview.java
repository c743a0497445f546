/*
 * A RecyclerView that scrolls itself sideways while both the moving and needAutoMove flags are
 * true. It does this by posting a runnable that moves a few pixels and then reposts itself every
 * frame.
 */
package com.qianfanyun.base.wedgit.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list that keeps scrolling slowly by itself (a marquee of cards) once started, while
 * auto move is wanted.
 */
public class AutoMoveRecycleview extends RecyclerView {

    /**
     * 2 px every 16 ms is about 125 px per second.
     */
    private static final long FRAME_MS = 16;
    private static final int STEP_PX = 2;

    private boolean needAutoMove;
    private boolean moving;

    private final Runnable mover = new Runnable() {
        @Override
        public void run() {
            // If either flag is false, the chain ends at the next frame. Setting needAutoMove back
            // to true does not restart it; only startAutoMove does.
            if (moving && needAutoMove) {
                scrollBy(STEP_PX, 0);
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public AutoMoveRecycleview(Context context) {
        super(context);
    }

    public AutoMoveRecycleview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedAutoMove(boolean needAutoMove) {
        this.needAutoMove = needAutoMove;
    }

    public void startAutoMove() {
        // Removing any pending run first keeps a single chain posted, so repeated starts do not
        // speed up the scroll.
        stopAutoMove();
        moving = true;
        postDelayed(mover, FRAME_MS);
    }

    public void stopAutoMove() {
        moving = false;
        removeCallbacks(mover);
    }
}
