package com.wangjing.utilslibrary;

import android.os.SystemClock;

/**
 * Tells a tap that follows the last one too closely (within 800 ms); such a tap is dropped by its caller.
 */
public class ClickUtils {

    private static long lastClickTime = -800;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 800;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }
}
