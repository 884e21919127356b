package com.syrator.garylianglib.util.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The common library's own preferences file, opened once when the application starts.
 */
public class PreferenceTool {
    private static SharedPreferences preferences;

    public static void init(Application application) {
        preferences = application.getSharedPreferences("garylianglib", Context.MODE_PRIVATE);
    }
}
