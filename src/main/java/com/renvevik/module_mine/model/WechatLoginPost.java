/*
 * Holds a WeChat login request: open id, nickname, avatar URL and sex. Nickname and avatar getters
 * replace null with "", but getOpenId returns the field as is.
 */
package com.renvevik.module_mine.model;

public class WechatLoginPost {
    private String headimgurl;
    private String nickname;
    private String openId;
    private int sex;

    /**
     * Leaves sex at 0; use the four-argument constructor to set it.
     */
    public WechatLoginPost(String openId, String nickname, String headimgurl) {
        this.openId = openId;
        this.nickname = nickname;
        this.headimgurl = headimgurl;
    }

    public String getHeadimgurl() {
        return headimgurl==null?"":headimgurl;
    }

    public String getNickname() {
        return nickname==null?"":nickname;
    }

    /**
     * Unlike the other string getters, this passes null through unchanged.
     */
    public String getOpenId() {
        return openId;
    }

    public int getSex() {
        return sex;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Same as the three-argument form but also sets sex.
     */
    public WechatLoginPost(String openId, String nickname, String headimgurl, int sex) {
        this.openId = openId;
        this.nickname = nickname;
        this.headimgurl = headimgurl;
        this.sex = sex;
    }
}
