/*
 * Measures and empties the app's internal cache folder and, while external storage is mounted, its
 * external cache folder. Both public methods walk the folders recursively through the private
 * helpers. The byte total is shown in the largest unit (KB, MB or GB) in which it is at least 1.
 */
package com.syrator.garylianglib.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches (internal and external cache folders).
 */
public class DataCleanManager {

    /** The total size of the caches, e.g. "0KB", "12.5KB", "3.2MB". */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // The external cache is counted only while external storage is mounted, which is also the
        // only time clearAllCache empties it.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /** Deletes what the folder holds; the folder itself stays. */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // A subfolder is emptied first because File.delete removes only an empty directory.
            if (child.isDirectory()) deleteDir(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A null or missing folder counts as 0, so an absent external cache adds nothing to the
        // total.
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += getFolderSize(child);
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kb = size / 1024;
        // Anything under 1024 bytes shows as "0KB"; for example, 1536 bytes gives kb = 1.5 and
        // "1.5KB".
        if (kb < 1) return "0KB";
        double mb = kb / 1024;
        if (mb < 1) return round(kb) + "KB";
        double gb = mb / 1024;
        if (gb < 1) return round(mb) + "MB";
        return round(gb) + "GB";
    }

    private static String round(double value) {
        // Rounds half up to two decimals, then drops trailing zeros, so 2.0 prints as "2" and
        // 1.456 as "1.46".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
