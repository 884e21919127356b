/*
 * Downloads a url through Glide and returns the cached file. Both methods block on get(), and on
 * any exception they print the stack trace and return null.
 */
package com.syrator.garylianglib.imagepicker;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

public class ImageCacheUtils {
    public static File getCacheFileTo3x(Context context, String url) {
        try {
            return Glide.with(context).load(url).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static File getCacheFileTo4x(Context context, String url) {
        try {
            // submit().get() waits on the calling thread until the download finishes.
            return Glide.with(context).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
