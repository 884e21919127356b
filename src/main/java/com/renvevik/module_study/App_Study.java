/*
 * Application subclass that sets up ARouter right after the base onCreate.
 */
package com.renvevik.module_study;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class App_Study extends BaseApplication {

    /**
     * Logging and debug mode are switched on only in debuggable builds, and before init.
     */
    public final void initRouter() {
        if (ConstantUtils.isDebuggable()) {
            // 仅调试构建：初始化前的额外路由配置
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initRouter();
    }
}
