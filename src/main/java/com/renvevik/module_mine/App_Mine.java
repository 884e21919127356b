/*
 * Runs the base application setup on creation, then initializes ARouter with this application.
 */
package com.renvevik.module_mine;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class App_Mine extends BaseApplication {

    public final void initRouter() {
        // Log and debug switches go on before init, and only for debuggable builds.
        if (ConstantUtils.isDebuggable()) {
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
