/*
 * A generic response wrapper holding a message, an integer result code and a payload of type T;
 * toString renders it as JSON through Gson. result stays at -1 until deserialization or setResult
 * changes it.
 */
package com.telvedor.retrofitnet.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class BaseDto<T> {

    private String msg;
    private int result = -1;
    private T data;

    private String toJson(Object object) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Field names are converted for output, for example myField becomes my-field.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES);
        // 不对外输出 null 值属性
        Gson gson = gsonBuilder.create();
        return gson.toJson(object);
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return toJson(this);
    }
}
