package com.telvedor.retrofitnet.lib.api;

import com.google.gson.Gson;

/**
 * The server's answer: result 1 is success, -2 means not logged in; msg explains; data carries
 * the payload. toString() gives the JSON back, which the listeners parse again with their type.
 */
public class BaseResultEntity<T> {
    private int result;
    private String msg;
    private T data;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
