package com.wangjing.utilslibrary;

import android.util.Log;

/**
 * Debug log lines of the app, written to logcat; a line without a tag goes under "LogUtils".
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, "" + msg);
    }
}
