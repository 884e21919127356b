/*
 * Application subclass that installs MultiDex while the base context is attached, then in onCreate
 * sets up ARouter and stores the application context in AndroidFactory for later global access.
 */
package com.renvevik.xjzjf.config;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.AndroidFactory;
import com.syrator.garylianglib.config.BaseApplication;

public class MyApp extends BaseApplication {
    public final void initARouter() {
        // Logging and debug mode are switched on only for debuggable builds, but init runs in
        // every build.
        if (ConstantUtils.isDebuggable()) {
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式
        }
        ARouter.init(this);   // 初始化
    }

    @Override
    public void attachBaseContext(Context base) {
        // MultiDex has to be installed here, after the base context is attached and before
        // onCreate, so classes in secondary dex files can load.
        super.attachBaseContext(base);

        /**
         * 分包
         */
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        /**
         * 初始化路由
         */
        initARouter();

        /**
         * 保存全局Context
         */
        AndroidFactory.setApplicationContext(getApplicationContext());
    }
}
