/*
 * Writes debug messages under one fixed tag; a null message logs as "null".
 */
package com.logging.utils;

import android.util.Log;

/**
 * 对讲通话页的日志
 */
public class LogUtils {

    public static final String TAG = "VideoCall";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
