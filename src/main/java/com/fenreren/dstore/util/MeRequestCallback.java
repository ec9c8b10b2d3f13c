/*
 * Receives the reply to the Graph me request that FacebookLoginCallback sends. It passes the JSON
 * object, which may be null, on to the helper's profileCallback by going through the login
 * callback's owner. After that it logs the object and, when the response carries a connection, its
 * HTTP status code.
 */
package com.fenreren.dstore.util;

import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.io.IOException;

import org.json.JSONObject;

class MeRequestCallback implements GraphRequest.GraphJSONObjectCallback {
    final FacebookLoginCallback loginCallback;
    MeRequestCallback(FacebookLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }
    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        loginCallback.owner.profileCallback.onProfileLoaded(object);
        Log.e("Tag", "object=" + object);
        try {
            if (response.getConnection() != null) {
                Log.e("Tag", "response.getConnection().getResponseCode()=" + response.getConnection().getResponseCode());
                response.getConnection().getResponseCode();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
