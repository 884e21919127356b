package com.syrator.garylianglib.model.wx;

/**
 * The fields of a WeChat response read after its JSON round trip: the authorization code of a
 * login (set by fastjson through setCode).
 */
public class WXBaseRespEntity {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
