package com.syrator.garylianglib.util.language;

import android.content.Context;

/**
 * The language chosen in the app, kept in the "language" preferences the base screens read.
 */
public class LanguageConstants {
    private static final String SP_NAME = "language";
    private static final String KEY = "language";

    /** The saved language tag, or "" when the app follows the system. */
    public static String getNowLanguage(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(KEY, "");
    }
}
