/*
 * Holds a phone number, a token, a refresh token and a first-login flag. String getters return ""
 * in place of null, so an absent token reads as an empty string.
 */
package com.renvevik.module_mine.model;

public class BindWechatDto {
    private String phone;
    private String refreshToken;
    private String token;
    private boolean isFirstLogin;

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getRefreshToken() {
        return refreshToken == null ? "" : refreshToken;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    /**
     * Named setFirstLogin but writes the isFirstLogin field read by isFirstLogin().
     */
    public void setFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
