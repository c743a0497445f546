package com.qianfanyun.skinlibrary.helper;

import android.content.Context;
import android.util.TypedValue;

/**
 * The app skin's colours: the main colour is the theme's colorPrimary.
 */
public class ConfigHelper {

    public static int getColorMainInt(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        return value.data;
    }

    /** The main colour as "#RRGGBB". */
    public static String getColorMain(Context context) {
        return String.format("#%06X", getColorMainInt(context) & 0xFFFFFF);
    }
}
