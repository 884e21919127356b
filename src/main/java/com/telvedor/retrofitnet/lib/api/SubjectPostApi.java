/*
 * Adds nothing to BaseApi; its constructor passes the listener, activity and base address straight
 * through.
 */
package com.telvedor.retrofitnet.lib.api;

import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * The api that BaseAction builds for each request.
 */
public class SubjectPostApi extends BaseApi {

    public SubjectPostApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity, String baseUrl) {
        super(listener, rxAppCompatActivity, baseUrl);
    }
}
