/*
 * Turns a Graph API user-profile reply into app feedback. With a JSON object it reads id, name,
 * gender, email and the URL nested under picture then data. It logs these values, greets the user
 * by name in a long toast, and posts an EventData on the default EventBus tagged with the user id.
 * With no object it logs each part of the response's error instead.
 */
package com.fenreren.dstore.util;

import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.fenreren.dstore.app.EventData;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    final FacebookLoginHelper owner;

    FacebookProfileCallback(FacebookLoginHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {

        if (object != null) {
            owner.logger.debug("json:" + object.toString());
            owner.logger.debug("json:" + object.toString());
            // optString returns an empty string for a missing key, so absent fields are logged and
            // toasted as empty text instead of throwing.
            final String id = object.optString("id");
            final String name = object.optString("name");
            final String gender = object.optString("gender");
            final String email = object.optString("email");
            final JSONObject picture = object.optJSONObject("picture");
            // The photo URL sits two levels down, so both the picture object and its data object
            // are read before the url string.
            final JSONObject data = picture.optJSONObject("data");
            String photo = data.optString("url");
            Log.e("Tag", "photo=" + photo);
            final String locale = object.optString("locale");
            owner.logger.debug("getLoginInfo:" + object.toString());
            owner.logger.debug("photo:" + photo);
            owner.logger.debug("id:" + id);
            owner.logger.debug("name:" + name);
            owner.logger.debug("gender:" + gender);
            owner.logger.debug("email:" + email);
            ToastUtil.showLongToast(owner.context, "您好" + name);
            // Subscribers on the default bus receive this event built from 8 and 3, with the
            // Facebook id as its tag; no other profile value travels with it.
            final EventData<Integer> e = new EventData<>(8, 3);
            e.setTag(id);
            EventBus.getDefault().post(e);
        } else {
            // A null object is taken as a failed request, so the response's error type, result,
            // messages, code and recovery text are logged one by one.
            owner.logger.error("getError");
            owner.logger.error("json:null");
            owner.logger.error(response.getError().getErrorType());
            owner.logger.error(response.getError().getRequestResult().toString());
            owner.logger.error(response.getError().getErrorUserMessage());
            owner.logger.error(response.getError().getErrorMessage());
            owner.logger.error("response.getError().getErrorCode() %d", response.getError().getErrorCode());
            owner.logger.error(response.getError().getErrorRecoveryMessage());
        }
    }
}
