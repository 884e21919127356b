package com.syrator.res;

import android.app.Activity;

/**
 * App-wide state shared between the modules: the main screen kept as the root that
 * ActivityStack.exitIsNotHaveMain returns to, the class-package list screen, the login state
 * and whether the server offers a newer version.
 */
public class Constants {
    /** The running MainActivity, set when it is created; the screen the login and order flows return to. */
    public static Activity mainActivity;
    /** The class-package list screen to return to after a refund. */
    public static Activity listActivity;
    /** Follows the saved token: set by MySharedPreferencesUtil on saving, reading and clearing it. */
    public static boolean isLogin;
    /** Set when version/latest returns a version above the installed one. */
    public static boolean hasNewVersion;
}
