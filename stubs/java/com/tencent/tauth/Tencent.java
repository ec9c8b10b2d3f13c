/*
 * Stand-in for the QQ open SDK (not on Maven Central); QQ sign-in and share are not rebuilt.
 * There is no QQ app to hand the request to, so login, shareToQQ and shareToQzone report
 * onError (code -6, "QQ is not installed") to their listener on the main thread. The token
 * setters and getters keep what they are given.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    /** Error code reported when the QQ app is missing. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final QQToken token;

    private Tencent(String appId) {
        this.token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** @return the request code; the outcome goes to the listener */
    public int login(Activity activity, String scope, IUiListener listener) {
        reportMissingApp(listener);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        reportMissingApp(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        reportMissingApp(listener);
    }

    /**
     * Passes a QQ answer that came back through onActivityResult to the listener. No QQ screen
     * is ever started here, so there is none to pass.
     *
     * @return whether the result belonged to QQ
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static void handleResultData(Intent data, IUiListener listener) {
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public String getAccessToken() {
        return token.getAccessToken();
    }

    public String getAppId() {
        return token.getAppId();
    }

    /** The token's expiry time in milliseconds since the epoch, 0 when unknown. */
    public long getExpiresIn() {
        return token.getExpireTimeInMillis();
    }

    public QQToken getQQToken() {
        return token;
    }

    private static void reportMissingApp(final IUiListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed",
                        "QQ sign-in and share are not available in this build"));
            }
        });
    }
}
