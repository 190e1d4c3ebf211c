/*
 * Error-level logging under a fixed tag when none is given. A null msg is logged as "null".
 */
package com.library.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "ttx_teacher";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
