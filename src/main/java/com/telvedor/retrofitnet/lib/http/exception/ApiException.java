package com.telvedor.retrofitnet.lib.http.exception;

/**
 * A failed request as the listeners see it: a code and a message to show.
 */
public class ApiException extends Exception {
    public int code;
    public String message;

    public ApiException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }
}
