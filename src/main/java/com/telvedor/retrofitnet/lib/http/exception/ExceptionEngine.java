package com.telvedor.retrofitnet.lib.http.exception;

import com.google.gson.JsonParseException;
import com.telvedor.retrofitnet.actions.ActionCreator;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Maps what a request threw to an ApiException: an HTTP error answer keeps its status code, a
 * failed connection (refused, unknown host, timeout) gets the network error code, a body that does
 * not parse gets PARSE_ERROR, anything else UNKNOWN.
 */
public class ExceptionEngine {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;

    public static ApiException handleException(Throwable e) {
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            return new ApiException(e, code, ActionCreator.NETERROR_TIPS + code);
        } else if (e instanceof IOException) {
            return new ApiException(e, ActionCreator.netError, ActionCreator.NETWORK_TIPS);
        } else if (e instanceof JsonParseException) {
            return new ApiException(e, PARSE_ERROR, "解析错误");
        } else {
            return new ApiException(e, UNKNOWN, "未知错误");
        }
    }
}
