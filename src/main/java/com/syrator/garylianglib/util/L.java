package com.syrator.garylianglib.util;

import android.util.Log;

/**
 * Error-level log of the common library; off when isDebug is false.
 */
public class L {
    public static boolean isDebug = true;
    private static final String TAG = "garylianglib";

    public static void e(String msg) {
        if (isDebug) Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (isDebug) Log.e(tag, String.valueOf(msg));
    }
}
