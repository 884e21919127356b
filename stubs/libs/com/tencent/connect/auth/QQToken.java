package com.tencent.connect.auth;

/**
 * Stand-in for the QQ open SDK's QQToken (com.tencent.connect.auth), a sign-in service that is
 * not rebuilt here: the app id, access token, its expiry and the open id of a QQ session.
 */
public class QQToken {

    private final String mAppId;
    private String mAccessToken;
    private long mExpireTimeMillis;
    private String mOpenId;

    public QQToken(String appId) {
        mAppId = appId;
    }

    public void setAccessToken(String accessToken, String expiresInSeconds) {
        mAccessToken = accessToken;
        long seconds = 0;
        try {
            seconds = Long.parseLong(expiresInSeconds);
        } catch (NumberFormatException ignored) {
        }
        mExpireTimeMillis = System.currentTimeMillis() + seconds * 1000L;
    }

    public void setOpenId(String openId) {
        mOpenId = openId;
    }

    public boolean isSessionValid() {
        return mAccessToken != null && mOpenId != null && System.currentTimeMillis() < mExpireTimeMillis;
    }
}
