/*
 * Thin wrappers over android.util.Log. The log methods write at info level, under the fixed app
 * tag or a given tag, and debug writes at debug level.
 */
package com.jalvirix.shoppingguide.util;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {
    private static final String TAG = "ShoppingGuide";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
