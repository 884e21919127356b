package com.syrator.garylianglib.config;

import com.syrator.garylianglib.base.BaseAppDeletage;
import com.telvedor.retrofitnet.NetApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The Application base of the app and its modules. On create it keeps the application context,
 * runs the library setup (saved settings, the network layer, toasts) and registers the app with
 * the WeChat API that login and share go through.
 */
public class BaseApplication extends NetApplication {
    /** The WeChat app id, the same one the WeChat callback screens register. */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private static IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidFactory.setApplicationContext(this);
        new BaseAppDeletage(this).onCreate();
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
    }

    public static IWXAPI getWxApi() {
        return wxApi;
    }
}
