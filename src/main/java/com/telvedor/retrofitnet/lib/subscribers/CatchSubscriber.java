/*
 * An RxJava Observer that delivers one BaseApi request's events to a listener held by soft
 * reference and to an optional BaseCallback, and can answer from a stored CookieResulte instead of
 * the network. onSubscribe tells the subscribe listener about itself and the URL, then keeps the
 * Disposable. If the api is cacheable, a record exists for its URL and no network is available, it
 * sends that record, completes and disposes the stream. onNext passes items on with the api's
 * method, and onError passes them on after ExceptionEngine converts the throwable. onComplete and
 * onError both report the URL to the complete listener.
 */
package com.telvedor.retrofitnet.lib.subscribers;

import com.telvedor.retrofitnet.lib.RxRetrofitApp;
import com.telvedor.retrofitnet.lib.api.BaseApi;
import com.telvedor.retrofitnet.lib.http.cookie.CookieResulte;
import com.telvedor.retrofitnet.lib.http.exception.ApiException;
import com.telvedor.retrofitnet.lib.http.exception.ExceptionEngine;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.lib.listener.callback.BaseCallback;
import com.telvedor.retrofitnet.lib.utils.AppUtil;
import com.telvedor.retrofitnet.lib.utils.CookieDbUtil;
import com.telvedor.retrofitnet.util.L;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.SoftReference;

public class CatchSubscriber<T> implements Observer<T> {

    public boolean enabled = true;
    /**
     * Taken from the api; each use calls get() again and skips the call when it returns null,
     * because a soft reference can be cleared.
     */
    public SoftReference<HttpOnNextListener> listenerRef;
    public SoftReference<RxAppCompatActivity> activityRef;
    public BaseApi api;
    public BaseCallback callback;

    public Disposable disposable;
    public DoSubscribeListener subscribeListener;
    public DoCompleteListener completeListener;
    public BaseApi getApi() {
        return api;
    }
    /**
     * Without a callback, the callback steps in onComplete and onError are skipped.
     */
    public CatchSubscriber(BaseApi api, DoSubscribeListener subscribeListener) {
        this.api = api;
        listenerRef = api.getListener();
        activityRef = new SoftReference<>(api.getRxAppCompatActivity());
        this.subscribeListener = subscribeListener;
    }

    public CatchSubscriber(BaseApi api, BaseCallback callback, DoSubscribeListener subscribeListener) {
        this.api = api;
        this.callback = callback;
        // onStart runs here, at construction, before any subscription; callback must be non-null.
        callback.onStart();
        listenerRef = api.getListener();
        activityRef = new SoftReference<>(api.getRxAppCompatActivity());
        this.subscribeListener = subscribeListener;

    }

    /**
     * Code 200 sends the stored result to onNext; any other code sends the stored code and message
     * to onError. Nothing is sent if the listener was cleared.
     */
    public final void dispatchResult(CookieResulte cookieResulte) {
        if (cookieResulte.getCode() == 200) {
            if (listenerRef.get() != null) {
                listenerRef.get().onNext(cookieResulte.getResult(), api.getMethod());
            }
        } else {
            if (listenerRef.get() != null) {
                listenerRef.get().onError(cookieResulte.getCode(), cookieResulte.getMessage(), api.getMethod());
            }
        }
    }

    public void setCompleteListener(DoCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public void onComplete() {
        L.logDebug("CatchSubscriber", "onComplete ");

        if (completeListener != null) completeListener.onComplete(api.getUrl());
        if (callback != null) callback.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        L.logDebug("CatchSubscriber", "获取onError的信息 " + e.toString() + "----------" + e.getMessage());

        // The complete listener is told on failure too, so it sees the request end either way; the
        // callback gets onError here, not onComplete.
        if (completeListener != null) completeListener.onComplete(api.getUrl());

        // The listener gets the converted ApiException, while the callback gets only the raw
        // throwable's message.
        ApiException exception = ExceptionEngine.handleException(e);
        if (listenerRef.get() != null) {
            listenerRef.get().onError(exception, api.getMethod());
        }

        if (callback != null) {
            callback.onError(e.getMessage());
        }
    }

    @Override
    public void onNext(T t) {
        if (listenerRef.get() != null) {
            // The overload that takes the type is used only when the api declares one.
            if (api.getType() != null) {
                listenerRef.get().onNext(t, api.getMethod(), api.getType());
            } else {
                listenerRef.get().onNext(t, api.getMethod());
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // This runs before disposable is assigned, so a dispose() call made inside the listener
        // finds no Disposable yet.
        if (subscribeListener != null) subscribeListener.onSubscribe(this, api.getUrl());

        disposable = d;
        L.logError("CatchSubscriber", "onSubscribe...." + api.isCache());
        if (api.isCache()) {
            //缓存
            CookieResulte cookieResulte = CookieDbUtil.getInstance().queryByUrl(api.getUrl());

            // The cache is used only offline. Example: cacheable api, record found, no network:
            // the record is sent, then complete, then dispose. With a network the request simply
            // proceeds.
            if (cookieResulte != null && !AppUtil.isNetworkAvailable(RxRetrofitApp.getApplication())) {
                //有网络优先请求网络
                dispatchResult(cookieResulte);
                onComplete();
                // Disposing after onComplete stops the upstream request, so no second result
                // arrives.
                d.dispose();
            }
        }
    }

    public void dispose() {
        if (disposable != null) disposable.dispose();
    }

    public interface DoSubscribeListener<T> {
        void onSubscribe(CatchSubscriber<T> s, String url);
    }

    public interface DoCompleteListener {
        void onComplete(String url);
    }

}
