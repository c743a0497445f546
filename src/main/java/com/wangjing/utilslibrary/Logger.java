package com.wangjing.utilslibrary;

import android.util.Log;

/**
 * Short debug log lines, written to logcat under the tag "Logger" or the caller's tag.
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void d(String msg) {
        Log.d(TAG, "" + msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, "" + msg);
    }

    public static void log(String msg) {
        Log.d(TAG, "" + msg);
    }

    /** Through orhanobut's printer, which ImClient.initLog registers in debug builds. */
    public static void print(String msg) {
        com.orhanobut.logger.Logger.d(msg);
    }
}
