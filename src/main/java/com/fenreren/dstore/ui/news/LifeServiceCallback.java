/*
 * Handles the reply to the life-service data request. On success it hides loading, uses Gson to
 * parse the JSON into a ResultObject of NewsMainJson, and then either passes the payload to
 * handleData or shows the server's description. On failure it hides loading and shows a network
 * error toast.
 */
package com.fenreren.dstore.ui.news;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.NewsMainJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

class LifeServiceCallback implements SoapClient.ResultCallback {
    final LifeServiceActivity activity;

    LifeServiceCallback(LifeServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String message) {
        activity.dismissLoading();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The TypeToken subclass keeps the type argument, so Gson builds a NewsMainJson for the
        // object field and the cast below holds.
        ResultObject resultObject = gson.fromJson(message, new LifeServiceTypeToken(this).getType());
        if (resultObject.isFlagSuccess()) {
            activity.handleData((NewsMainJson)resultObject.getObject());
        } else {
            ToastUtil.showLongToast(activity.context, resultObject.getDecription());
        }
    }

    @Override
    public void onFail(String tag, String message) {
        activity.dismissLoading();
        ToastUtil.showShortResToast(activity.context, R.string.net_error);
    }

    @Override
    public void onLoading() {
    }
}
