/*
 * Holds a phone number, a token, a refresh token and two boolean flags, first login and invite
 * code. String getters return "" instead of null, and both flags read false until set.
 */
package com.renvevik.module_mine.model;

public class LoginDto {
    private String phone;
    private String refreshToken;
    private String token;
    private boolean isFirstLogin;
    /**
     * Read by isInviteCode() and written by setInviteCode(boolean); it is a flag, not the code
     * itself.
     */
    private boolean isInviteCode;

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getRefreshToken() {
        return refreshToken == null ? "" : refreshToken;
    }

    public String getToken() {
        // An absent token comes back as "", so callers should test for emptiness rather than null.
        return token == null ? "" : token;
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public boolean isInviteCode() {
        return isInviteCode;
    }

    public void setFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    public void setInviteCode(boolean inviteCode) {
        isInviteCode = inviteCode;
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
