package com.telvedor.retrofitnet.lib.http.cookie;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * The last answer stored for an api's url: the body, the HTTP code and message.
 */
@Entity
public class CookieResulte {
    @Id
    private Long id;
    private String url;
    private String result;
    private int code;
    private String message;

    @Generated
    public CookieResulte(Long id, String url, String result, int code, String message) {
        this.id = id;
        this.url = url;
        this.result = result;
        this.code = code;
        this.message = message;
    }

    @Generated
    public CookieResulte() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getResult() {
        return this.result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
