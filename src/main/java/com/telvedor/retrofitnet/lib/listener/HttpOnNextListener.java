package com.telvedor.retrofitnet.lib.listener;

import com.telvedor.retrofitnet.lib.http.exception.ApiException;

import java.lang.reflect.Type;

/**
 * Receives one request's outcome. method is the api's method, the event key the result belongs to.
 */
public interface HttpOnNextListener {

    /** A result, raw, for an api without a type. */
    void onNext(Object data, String method);

    /** A result with the type the api asked to parse it into. */
    void onNext(Object data, String method, Type type);

    /** A cached answer whose HTTP code was not 200. */
    void onError(int code, String message, String method);

    /** A failed request, mapped by ExceptionEngine. */
    void onError(ApiException e, String method);
}
