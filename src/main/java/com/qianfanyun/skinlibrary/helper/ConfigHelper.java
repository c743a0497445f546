package com.qianfanyun.skinlibrary.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.wangjing.base.R;

/**
 * The app skin's colours and names: the main colour is the theme's colorPrimary.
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

    /** What the site calls a pai post (e.g. "动态"). */
    public static String getPaiName(Context context) {
        return context.getString(R.string.pai_name);
    }

    /** The picture of the "sign in to see this" empty state. */
    public static Drawable getGoLoginDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.icon_go_login);
    }

    /** What the site calls a topic (e.g. "话题"). */
    public static String getTopicName(Context context) {
        return context.getString(R.string.topic_name);
    }
}
