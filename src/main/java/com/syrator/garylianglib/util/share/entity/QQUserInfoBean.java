package com.syrator.garylianglib.util.share.entity;

/**
 * The QQ user a login returns (fields of QQ's user info answer), with the openid of the login.
 */
public class QQUserInfoBean {
    private String openid;
    private String nickname;
    private String gender;
    private String figureurl_qq_2;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    @Override
    public String toString() {
        return "QQUserInfoBean{openid='" + openid + "', nickname='" + nickname + "', gender='" + gender
                + "', figureurl_qq_2='" + figureurl_qq_2 + "'}";
    }
}
