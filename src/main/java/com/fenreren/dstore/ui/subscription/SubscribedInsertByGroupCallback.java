/*
 * Handles the reply to SubscribedFragment's subscribe-by-group call. The loading dialog shows
 * while it runs and is dismissed on success or failure. A flag of 1 reloads the subscribed list
 * and posts a SubscriptionEvent; any other flag shows the server description as a short toast.
 */
package com.fenreren.dstore.ui.subscription;

import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import de.greenrobot.event.EventBus;

class SubscribedInsertByGroupCallback implements SoapClient.ResultCallback {
    final SubscribedFragment fragment;

    SubscribedInsertByGroupCallback(SubscribedFragment subscribedFragment) {
        this.fragment = subscribedFragment;
    }

    @Override
    public void onLoading() {
        this.fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String result) {
        this.fragment.loadingDialog.dismiss();
        if ("".equals(result))
            return;
        JSON json = JsonParser.parseJson(result, JSON.class);
        if (json.getFlag() == 1) {
            this.fragment.loadSubscribed();
            SubscriptionEvent event = new SubscriptionEvent(SubscriptionEvent.Status.SUCESS);
            // SubscribedFragment also receives this post while registered, so its list is
            // requested again besides the direct loadSubscribed above.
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
