/*
 * Adapts a SOAP result callback to MessageHelper.MessageCountListener. It parses the success body
 * as JSON and reports the integer Count inside its Object member. Loading and failure events are
 * ignored, so the listener hears nothing when a request fails.
 */
package com.fenreren.dstore.util;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenreren.dstore.net.SoapClient;

final class MessageCountCallback implements SoapClient.ResultCallback {
    final MessageHelper.MessageCountListener listener;
    MessageCountCallback(MessageHelper.MessageCountListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoading() {}
    @Override
    public void onSuccess(String methodName, String json) {
        if (!TextUtils.isEmpty(json)) {
            if (!TextUtils.isEmpty(json)) {
                JSONObject obj = null;
                try {
                    obj = new JSONObject(json);
                    JSONObject object = obj.optJSONObject("Object");
                    // A body without an Object member ends here and the listener is not called.
                    if (object == null) {
                        return;
                    }
                    // optInt returns 0 when Count is missing or not numeric, so {"Object":{}}
                    // reports 0.
                    int count = object.optInt("Count");
                    listener.onCountLoaded(count);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    @Override
    public void onFail(String methodName, String json) {}
}
