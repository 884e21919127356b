package com.syrator.res;

import android.content.Context;

import com.syrator.res.base.MySharedPreferencesUtil;

/**
 * Short entry to the login part of the preferences, used by the base screens on logout.
 */
public class MySp {

    /** Clears the saved login: token, phone and WeChat names. */
    public static void clearLoginInfo(Context context) {
        MySharedPreferencesUtil.clearLoginInfo(context);
    }
}
