package com.tencent.open.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the QQ open SDK's ThreadManager (com.tencent.open.utils), a sign-in service that
 * is not rebuilt here: the main-thread handler the share call posts to.
 */
public final class ThreadManager {

    private static Handler sMainHandler;

    private ThreadManager() {
    }

    public static synchronized Handler getMainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }
}
