/*
 * Handles the SOAP response for VIPCardShopListActivity's card type detail request: failure and
 * success both dismiss the loading dialog, and on success Gson parses the JSON into
 * ResultObject<VIPCardTypeDetail>, whose flag decides whether the server's description is shown as
 * a toast.
 */
package com.fenreren.dstore.ui.card.vip;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPCardTypeDetail;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.lang.reflect.Type;

class CardTypeDetailCallback implements SoapClient.ResultCallback {
    final VIPCardShopListActivity activity;

    CardTypeDetailCallback(VIPCardShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String key, String msg) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String key, String json) {
        activity.loadingDialog.dismiss();
        // The TypeToken subclass keeps the generic ResultObject<VIPCardTypeDetail> type at
        // runtime, which a plain class literal would lose to erasure.
        Type type = new VipCardTypeDetailToken(this).getType();
        ResultObject<VIPCardTypeDetail> result = new Gson().fromJson(json, type);
        if (!result.isFlagSuccess())
            ToastUtil.showLongToast(activity.context, result.getDecription());
    }

    @Override
    public void onLoading() {

    }
}
