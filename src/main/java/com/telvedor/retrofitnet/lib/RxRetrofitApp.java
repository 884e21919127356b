/*
 * Static configuration read by HttpManager.createService. The logging flag adds the body-logging
 * interceptor, and the trust flag makes it install an SSL socket factory. Values stay null or
 * false until init or the setters run.
 */
package com.telvedor.retrofitnet.lib;

import android.app.Application;

public class RxRetrofitApp {
    public static Application application;
    public static boolean loggingEnabled;
    public static boolean trustAllCerts; // 是否配置https证书信任

    public static Application getApplication(){
        return application;
    }
    /**
     * Sets the application and both flags in one call; it should run before any service is
     * created.
     */
    public static void init(Application application,boolean isLoggingEnable, boolean isTrustAllCerts) {
        setApplication(application);
        setLoggingEnabled(isLoggingEnable);
        setTrustAllCerts(isTrustAllCerts);
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static boolean isTrustAllCerts() {
        return trustAllCerts;
    }

    public static void setApplication(Application application) {
        RxRetrofitApp.application = application;
    }

    public static void setLoggingEnabled(boolean loggingEnabled) {
        RxRetrofitApp.loggingEnabled = loggingEnabled;
    }

    public static void setTrustAllCerts(boolean trustAllCerts) {
        RxRetrofitApp.trustAllCerts = trustAllCerts;
    }
}
