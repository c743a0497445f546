package com.qianfanyun.base.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints drawables.
 */
public class DrawableTintHelper {

    /** A copy of the drawable tinted with the colour (null stays null). */
    public static Drawable tint(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /**
     * Applies an item's extend to its icon: a colour (such as #FF6600) tints the icon with it; an
     * empty or other extend leaves the icon untinted.
     */
    public static void applyExtend(Context context, ImageView view, String extend) {
        if (!TextUtils.isEmpty(extend) && extend.startsWith("#")) {
            try {
                view.setColorFilter(Color.parseColor(extend));
            } catch (IllegalArgumentException e) {
                view.clearColorFilter();
            }
        } else {
            view.clearColorFilter();
        }
    }
}
