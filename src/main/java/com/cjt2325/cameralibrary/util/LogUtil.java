/*
 * Writes info-level log messages under one fixed tag for the camera library.
 */
package com.cjt2325.cameralibrary.util;

import android.util.Log;

/**
 * 相机库日志
 */
public class LogUtil {
    private static final String TAG = "CJT";

    private LogUtil() {
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
