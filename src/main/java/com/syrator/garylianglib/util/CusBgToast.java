package com.syrator.garylianglib.util;

import android.widget.Toast;

import com.syrator.garylianglib.config.AndroidFactory;

/**
 * A short toast from anywhere, on the application context.
 */
public class CusBgToast {

    public static void normal(String text) {
        if (text == null || AndroidFactory.getApplicationContext() == null) return;
        Toast.makeText(AndroidFactory.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
