/*
 * Keeps the application Context given to init and reports whether the installed app is marked
 * debuggable. init must run first, because isDebuggable dereferences appContext directly.
 */
package com.telvedor.retrofitnet.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ConstantUtils {

    public static Context appContext = null;

    /**
     * 初始化配置
     *
     * @param context
     */
    public static void init(Context context) {
        // Only the application context is stored, so an Activity passed in is not kept alive.
        appContext = context.getApplicationContext();
    }

    /**
     * 是开发模式则返回true 否则返回false
     *
     * @return
     */
    public static boolean isDebuggable() {
        if (appContext.getPackageName() == null
                || appContext.getPackageName().trim().length() == 0) {
            return false;
        }
        ApplicationInfo info = null;
        try {
            info = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 0);
            // Tests the FLAG_DEBUGGABLE bit; a failed package lookup or a blank package name gives
            // false.
            return info != null
                    && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

}
