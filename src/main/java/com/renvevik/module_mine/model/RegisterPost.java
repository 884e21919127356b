/*
 * Carries the fields of a registration request: account name, password, mobile code, plus optional
 * avatar, invite code and mobile prefix. Every getter turns a null field into an empty string, so
 * callers never get null back.
 */
package com.renvevik.module_mine.model;

public class RegisterPost {
    private String avatar;
    private String inviteCode;
    private String mobilePrefix;
    private String username;
    private String password;
    private String mobileCode;

    /**
     * Sets only the three account fields; avatar, inviteCode and mobilePrefix stay null until
     * their setters run, and their getters read as "" meanwhile.
     */
    public RegisterPost(String username, String password, String mobileCode) {
        this.username = username;
        this.password = password;
        this.mobileCode = mobileCode;
    }

    public String getAvatar() {
        return avatar==null?"":avatar;
    }

    public String getInviteCode() {
        return inviteCode==null?"":inviteCode;
    }

    public String getMobileCode() {
        return mobileCode==null?"":mobileCode;
    }

    public String getMobilePrefix() {
        return mobilePrefix==null?"":mobilePrefix;
    }

    public String getPassword() {
        return password==null?"":password;
    }

    public String getUsername() {
        return username==null?"":username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * No-argument form leaves every field null, which the getters report as "".
     */
    public RegisterPost() {
    }
}
