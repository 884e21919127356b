/*
 * Gives the picture selector library a CacheResourcesEngine, created once and reused, that turns
 * an image url into a local file path. The path comes from Glide's download cache through
 * ImageCacheUtils.
 */
package com.syrator.garylianglib.imagepicker;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * Glide缓存引擎
 */

public class GlideCacheEngine implements CacheResourcesEngine {

    private static final int GLIDE_VERSION = 4;

    private static GlideCacheEngine instance;

    /**
     * 创建Glide缓存引擎，单例
     */
    public static GlideCacheEngine createCacheEngine() {
        // Checks instance again inside the lock so two threads calling at once don't each create
        // one.
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

    private GlideCacheEngine() {

    }


    @Override
    public String onCachePath(Context context, String url) {
        // Blocks until Glide finishes the download. A null result, after any failure, gives an
        // empty string instead of a path.
        File cacheFile = ImageCacheUtils.getCacheFileTo4x(context, url);
        if (cacheFile == null) return "";
        return cacheFile.getAbsolutePath();
    }
}
