/*
 * Posts Action objects on the default EventBus, built from a type, an error state, an error text,
 * a flag and a flat list of key/value pairs. A static helper maps the device language to a code.
 * Constants name the HTTP verbs and the network error texts.
 */
package com.telvedor.retrofitnet.actions;

import android.os.Build;
import android.util.Log;

import com.telvedor.retrofitnet.NetApplication;
import com.telvedor.retrofitnet.event.EventBusUtils;

import java.util.Locale;

public class ActionCreator {

    /**
     * 网络状态   -1
     */
    public static int netError = -1;

    public static final String netTypePOST = "POST";
    public static final String netTypeGET = "GET";
    public static final String netTypePUT = "PUT";

    public static final String NETWORK_TIPS = "网络访问异常";
    public static final String NETERROR_TIPS = "访问错误码";

    //获取本地的语言环境
    public static int getNowLanguage() {
        // Needs NetApplication.onCreate to have run, because it reads resources through the static
        // application instance.
        Locale locale;
        // From API 24 the first entry of the locale list is used. Older versions read the single
        // configuration locale.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = NetApplication.getNetApplication().getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = NetApplication.getNetApplication().getResources().getConfiguration().locale;
        }
        String language = locale.getLanguage() + "-" + locale.getCountry();
        // Only the language decides the result, so "zh-CN" and "zh-TW" both give 1 and any other
        // language gives 0.
        if (locale.getLanguage().equals("zh")) {//中文
            return 1;
        } else {
            return 0;
        }
    }

    private boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /**
     * A failure while posting is printed and swallowed, so it never reaches the caller of
     * sendEvent.
     */
    private void post(Object eventActionObj) {
        try {
            //通过EventBus发送
            EventBusUtils.postEvent(eventActionObj);
        } catch (Exception e) {
            e.printStackTrace();//错误提示
        }
    }


    /**
     * Rejects an empty or null type and an odd-length pair list before anything is built. For
     * example, ("id", 7, "name", "a") becomes put("id", 7) and put("name", "a"). A non-String in a
     * key position throws ClassCastException.
     */
    public void sendEvent(String type, int errorNetState, String errorInfo, boolean flag, Object... storeDataParamsList) {
        if (isEmpty(type)) {
            throw new IllegalArgumentException("Type must not be empty");
        }
        if (storeDataParamsList.length % 2 != 0) {
            throw new IllegalArgumentException("StoreData must be a valid list of key,value pairs");
        }
        Action.Builder actionBuilder = Action.builder(type, errorNetState, errorInfo, flag);
        // The index moves by two per pass: the body sets it to the value position and the loop
        // increment then moves it to the next key.
        for (int nextkeyPosition = 0; nextkeyPosition < storeDataParamsList.length; nextkeyPosition++) {
            int nextvaluePosition = nextkeyPosition + 1;
            String nextkey = (String) storeDataParamsList[nextkeyPosition];
            Object nextvalue = storeDataParamsList[nextvaluePosition];
            actionBuilder.put(nextkey, nextvalue);
            nextkeyPosition = nextvaluePosition;
        }
        Log.e("xx","准备post------->");
        this.post(actionBuilder.build());
    }

}
