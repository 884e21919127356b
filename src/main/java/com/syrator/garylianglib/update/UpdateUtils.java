package com.syrator.garylianglib.update;

/**
 * Where a new version's package would be kept, under the app's files (set by the screens that
 * offer the update).
 */
public class UpdateUtils {
    public static String APP_UPDATE_DOWN_APK_PATH = "apk";
}
