package com.wangjing.utilslibrary;

/**
 * Dimension resources of the app, for code without a context at hand: read through the screen on top.
 */
public class DimenUtils {

    public static float getDimension(int resId) {
        return ActivityUtils.getTopActivity().getResources().getDimension(resId);
    }
}
