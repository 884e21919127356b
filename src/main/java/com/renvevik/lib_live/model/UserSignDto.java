/*
 * Holds the IM login reply: user name, signature, nickname and avatar. There are only getters, so
 * deserialization fills the fields; nothing in the class sets them.
 */
package com.renvevik.lib_live.model;

/**
 * IM 登录签名（security/imLogin）
 */
public class UserSignDto {
    private String username;
    private String userSign;
    private String nickname;
    private String avatar;

    public String getUsername() {
        return username;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
