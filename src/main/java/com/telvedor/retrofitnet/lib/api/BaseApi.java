package com.telvedor.retrofitnet.lib.api;

import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.ref.SoftReference;
import java.lang.reflect.Type;

/**
 * One request's settings: who hears the result, which activity's lifecycle bounds it, the base
 * address, the method (the event key the result is posted under) and the result type to parse.
 * getUrl() (base address plus method) keys the in-flight list and the cookie cache.
 */
public abstract class BaseApi {
    public SoftReference<HttpOnNextListener> listener;
    public SoftReference<RxAppCompatActivity> rxAppCompatActivity;
    public String baseUrl;
    public String method;
    public Type type;
    public boolean cache;
    /** Connect timeout in seconds. */
    public int connectionTime = 10;

    public BaseApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity, String baseUrl) {
        this.listener = new SoftReference<>(listener);
        this.rxAppCompatActivity = new SoftReference<>(rxAppCompatActivity);
        this.baseUrl = baseUrl;
    }

    public SoftReference<HttpOnNextListener> getListener() {
        return listener;
    }

    public RxAppCompatActivity getRxAppCompatActivity() {
        return rxAppCompatActivity.get();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public int getConnectionTime() {
        return connectionTime;
    }

    public String getUrl() {
        return baseUrl + method;
    }
}
