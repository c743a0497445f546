package com.wangjing.utilslibrary;

import android.util.Log;

/**
 * Short debug log lines, written to logcat under the tag "Logger".
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void d(String msg) {
        Log.d(TAG, "" + msg);
    }
}
