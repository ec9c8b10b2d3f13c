/*
 * Handles the reply to SubscribedFragment's subscribe-by-seller call, tying the loading dialog to
 * the call's lifetime. When the flag is 1 it calls loadSubscribed and posts a SubscriptionEvent to
 * every registered subscriber; otherwise it shows the returned description in a toast.
 */
package com.fenreren.dstore.ui.subscription;

import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import de.greenrobot.event.EventBus;

class SubscribedInsertBySellerCallback implements SoapClient.ResultCallback {
    final SubscribedFragment fragment;

    SubscribedInsertBySellerCallback(SubscribedFragment subscribedFragment) {
        this.fragment = subscribedFragment;
    }

    @Override
    public void onLoading() {
        this.fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String result) {
        this.fragment.loadingDialog.dismiss();
        // A result equal to the empty string ends the reply here, after the dialog is dismissed
        // but before any parsing.
        if ("".equals(result))
            return;
        JSON json = JsonParser.parseJson(result, JSON.class);
        if (json.getFlag() == 1) {
            this.fragment.loadSubscribed();
            SubscriptionEvent event = new SubscriptionEvent(SubscriptionEvent.Status.SUCESS);
            EventBus.getDefault().post(event);
        } else {
            ToastUtil.showShortToast(this.fragment.getActivity(), json.getDecription());
        }
    }

    @Override
    public void onFail(String method, String error) {
        this.fragment.loadingDialog.dismiss();
    }
}
