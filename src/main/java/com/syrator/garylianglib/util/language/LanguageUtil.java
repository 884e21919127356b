package com.syrator.garylianglib.util.language;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Gives a screen the app's chosen language before it is created.
 */
public class LanguageUtil {

    /** A context in the given language (a tag such as "zh-CN" or "en"); "" keeps the system's. */
    public static Context attachBaseContext(Context context, String language) {
        if (TextUtils.isEmpty(language)) return context;
        Locale locale = Locale.forLanguageTag(language);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
