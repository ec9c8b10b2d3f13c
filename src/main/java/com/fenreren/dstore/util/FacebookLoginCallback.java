/*
 * Receives the outcome of a Facebook login started through the owning FacebookLoginHelper. On
 * success it logs the token details and hands the token to the owner. It then fires an
 * asynchronous Graph "me" request whose reply goes to MeRequestCallback, which reaches the helper
 * again through this object's owner field. On cancel it wipes all WebView cookies, and on error it
 * only logs.
 */
package com.fenreren.dstore.util;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

import java.util.Set;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    /**
     * Package-visible so MeRequestCallback can follow it back to the helper's profile callback.
     */
    final FacebookLoginHelper owner;

    FacebookLoginCallback(FacebookLoginHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Logger.debug("onSuccess");
        final AccessToken accessToken = loginResult.getAccessToken();
        owner.logger.debug("getApplicationId:" + accessToken.getApplicationId());
        owner.logger.debug("getUserId:" + accessToken.getUserId());
        final Set<String> permissions = accessToken.getPermissions();
        for (String permission : permissions) {
            owner.logger.debug("iterator.next()" + permission);
        }
        // The token goes to the owner before the profile request is sent, so it is stored whatever
        // that request later returns.
        owner.saveAccessToken(accessToken);
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new MeRequestCallback(this)
        );
        Bundle parameters = new Bundle();
        // The me request returns only the fields named in this comma-separated list, including the
        // nested picture object.
        parameters.putString("fields", "id,first_name,last_name,email,gender,birthday,picture");
        request.setParameters(parameters);
        request.executeAsync();

    }

    @Override
    public void onCancel() {
        Logger.debug("onCancel");
        owner.logger.error("onCancel");
        // CookieSyncManager.getInstance throws unless createInstance has been called first, so the
        // instance is created here before the sync call below.
        CookieSyncManager.createInstance(owner.context);
        CookieManager cm = CookieManager.getInstance();
        cm.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onError(FacebookException e) {
        Logger.debug("onError");
        owner.logger.error("onError" + e.getLocalizedMessage());
    }
}
