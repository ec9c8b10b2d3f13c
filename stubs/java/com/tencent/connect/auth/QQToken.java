/*
 * Stand-in for the QQ open SDK (not on Maven Central): the app id, open id and access token of
 * a QQ sign-in.
 */
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;
    private String openId;
    private String accessToken;
    private long expireTimeInMillis;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** @param expiresIn seconds from now, as text; unreadable text leaves no expiry */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        try {
            expireTimeInMillis = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
        } catch (NumberFormatException e) {
            expireTimeInMillis = 0;
        }
    }

    public long getExpireTimeInMillis() {
        return expireTimeInMillis;
    }
}
