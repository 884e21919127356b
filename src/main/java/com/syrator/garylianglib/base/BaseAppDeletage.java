/*
 * Keeps the Application given to the constructor and, once onCreate is called, initializes the
 * constant, preference, network and toast helpers with it in that order; nothing is initialized
 * before that call.
 */
package com.syrator.garylianglib.base;

import android.app.Application;

import com.telvedor.retrofitnet.lib.RxRetrofitApp;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.util.data.PreferenceTool;

public class BaseAppDeletage {

    private Application mApplication;

    public BaseAppDeletage(Application application) {

        mApplication = application;

    }

    public void onCreate() {
        ConstantUtils.init(mApplication);
        PreferenceTool.init(mApplication);
        RxRetrofitApp.init(mApplication, false, false);

        ToastUtils.init(mApplication);
    }
}
