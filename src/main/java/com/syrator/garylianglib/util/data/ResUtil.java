package com.syrator.garylianglib.util.data;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.syrator.garylianglib.config.AndroidFactory;

/**
 * Resources read through the application context, for code that has none of its own.
 */
public class ResUtil {

    public static String getString(int resId) {
        return AndroidFactory.getApplicationContext().getString(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(AndroidFactory.getApplicationContext(), resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(AndroidFactory.getApplicationContext(), resId);
    }

    /** A dimension in whole pixels. */
    public static int getDimen(int resId) {
        return AndroidFactory.getApplicationContext().getResources().getDimensionPixelSize(resId);
    }
}
