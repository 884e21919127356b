/*
 * Request body with phone, mobile code, password, username and invite code. Three constructors
 * each fill a different subset for different calls, and every field not set stays null. The
 * getters report any null field as "".
 */
package com.renvevik.module_mine.model;

public class ChangePhonePost {
    private String inviteCode;
    private String mobileCode;
    private String password;
    private String phone;
    private String username;

    /**
     * Sets only phone; mobileCode, password, username and inviteCode stay null until their setters
     * run.
     */
    public ChangePhonePost(String phone) {
        this.phone = phone;
    }

    public String getInviteCode() {
        return inviteCode == null ? "" : inviteCode;
    }

    public String getMobileCode() {
        return mobileCode == null ? "" : mobileCode;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Argument order is code first, then phone; swapping them compiles because both are String.
     */
    public ChangePhonePost(String mobileCode, String phone) {
        this.mobileCode = mobileCode;
        this.phone = phone;
    }

    /**
     * Fills code, username and password but leaves phone null, so getPhone returns "".
     */
    public ChangePhonePost(String mobileCode, String username, String password) {
        this.mobileCode = mobileCode;
        this.username = username;
        this.password = password;
    }
}
