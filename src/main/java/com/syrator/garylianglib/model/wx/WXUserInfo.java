/*
 * Read-only holder of a WeChat user's fields: no setter or constructor sets them, so each getter
 * returns null for a field left unset, except sex, which defaults to 0.
 */
package com.syrator.garylianglib.model.wx;

/**
 * The WeChat user a login returns (the fields of WeChat's userinfo answer).
 */
public class WXUserInfo {
    private String openid;
    private String nickname;
    private int sex;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    @Override
    public String toString() {
        // Prints every field, with a null field shown as null.
        return "WXUserInfo{openid='" + openid + "', nickname='" + nickname + "', sex=" + sex
                + ", headimgurl='" + headimgurl + "', unionid='" + unionid + "'}";
    }
}
