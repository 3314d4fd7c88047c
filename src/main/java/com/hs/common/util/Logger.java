/*
 * Sends every message to android.util.Log under the single tag "snow", so one logcat filter shows
 * all output. Each method maps to the Log level of the same name.
 */
package com.hs.common.util;

import android.util.Log;

/**
 * 日志输出（固定TAG）
 */
public class Logger {

    private static final String TAG = "snow";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void v(String msg) {
        Log.v(TAG, msg);
    }
}
