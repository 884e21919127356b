package com.syrator.res.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syrator.res.Constants;

/**
 * The app's saved settings and login state, in one SharedPreferences file: token, login state,
 * phone, the phone last logged in with, WeChat name and nickname, guide done, main entered,
 * search history and the server base address.
 */
public class MySharedPreferencesUtil {
    private static final String NAME = "app_config";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_LOGIN_PHONE = "login_phone";
    private static final String KEY_WECHAT_NAME = "wechat_name";
    private static final String KEY_WECHAT_NICKNAME = "wechat_nickname";
    private static final String KEY_GUIDE_DONE = "guide_done";
    private static final String KEY_MAIN_ENTERED = "main_entered";
    private static final String KEY_SEARCH_HISTORY = "search_history";
    private static final String KEY_BASE_URL = "base_url";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static String get(Context context, String key) {
        return sp(context).getString(key, "");
    }

    private static void put(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getToken(Context context) {
        return get(context, KEY_TOKEN);
    }

    public static void setToken(Context context, String token) {
        put(context, KEY_TOKEN, token);
        Constants.isLogin = !TextUtils.isEmpty(token);
    }

    public static void saveToken(Context context, String token) {
        setToken(context, token);
    }

    /** Logged in while a token is saved. */
    public static boolean isLogin(Context context) {
        Constants.isLogin = !TextUtils.isEmpty(getToken(context));
        return Constants.isLogin;
    }

    public static String getPhone(Context context) {
        return get(context, KEY_PHONE);
    }

    public static void setPhone(Context context, String phone) {
        put(context, KEY_PHONE, phone);
    }

    /** The phone last used to log in with a password, kept after logout to fill the form. */
    public static String getLoginPhone(Context context) {
        return get(context, KEY_LOGIN_PHONE);
    }

    public static void saveLoginPhone(Context context, String phone) {
        put(context, KEY_LOGIN_PHONE, phone);
    }

    public static void setWechatName(Context context, String name) {
        put(context, KEY_WECHAT_NAME, name);
    }

    public static String getWechatNickname(Context context) {
        return get(context, KEY_WECHAT_NICKNAME);
    }

    public static void setWechatNickname(Context context, String nickname) {
        put(context, KEY_WECHAT_NICKNAME, nickname);
    }

    public static boolean isGuideDone(Context context) {
        return sp(context).getBoolean(KEY_GUIDE_DONE, false);
    }

    public static void setGuideDone(Context context, boolean done) {
        sp(context).edit().putBoolean(KEY_GUIDE_DONE, done).apply();
    }

    public static void setMainEntered(Context context, boolean entered) {
        sp(context).edit().putBoolean(KEY_MAIN_ENTERED, entered).apply();
    }

    /** Comma-separated queries, newest first. */
    public static String getSearchHistory(Context context) {
        return get(context, KEY_SEARCH_HISTORY);
    }

    public static void saveSearchHistory(Context context, String history) {
        put(context, KEY_SEARCH_HISTORY, history);
    }

    public static void clearSearchHistory(Context context) {
        sp(context).edit().remove(KEY_SEARCH_HISTORY).apply();
    }

    /** The server base address chosen on the domain screen; empty when none was saved. */
    public static String getBaseUrl(Context context) {
        return get(context, KEY_BASE_URL);
    }

    public static void setBaseUrl(Context context, String url) {
        put(context, KEY_BASE_URL, url);
    }

    /** Logout: forgets the token, phone and WeChat names; the base address and login phone stay. */
    public static void clearLoginInfo(Context context) {
        sp(context).edit().remove(KEY_TOKEN).remove(KEY_PHONE)
                .remove(KEY_WECHAT_NAME).remove(KEY_WECHAT_NICKNAME).apply();
        Constants.isLogin = false;
    }
}
