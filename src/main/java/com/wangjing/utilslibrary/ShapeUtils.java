package com.wangjing.utilslibrary;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Backgrounds drawn as shapes.
 */
public class ShapeUtils {

    /** A solid background of the given colour with corners rounded by radius pixels. */
    public static void setRoundBackground(View view, int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    /** A solid background of the given colour with its corners rounded by eight x/y radii. */
    public static void setRoundBackground(View view, int color, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(radii);
        view.setBackground(drawable);
    }

    /** A solid background with rounded corners and a stroke of strokeColor, strokeWidth pixels wide. */
    public static void setStrokeBackground(View view, int color, float radius, int strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
