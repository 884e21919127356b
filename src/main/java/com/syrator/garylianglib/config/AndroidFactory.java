package com.syrator.garylianglib.config;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own (resources, saved
 * settings, the server address).
 */
public class AndroidFactory {
    private static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
