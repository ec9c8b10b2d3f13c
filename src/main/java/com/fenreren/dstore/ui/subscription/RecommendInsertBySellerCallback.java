/*
 * Handles the reply to SubscriptionFragment's subscribe-by-seller call. The loading dialog opens
 * in onLoading and is dismissed on success or failure. On a flag of 1 it calls loadRecommend on
 * the fragment and posts a SubscriptionEvent; otherwise the server's description appears in a
 * short toast.
 */
package com.fenreren.dstore.ui.subscription;

import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import de.greenrobot.event.EventBus;

class RecommendInsertBySellerCallback implements SoapClient.ResultCallback {
    final SubscriptionFragment fragment;

    RecommendInsertBySellerCallback(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override
    public void onLoading() {
        this.fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String result) {
        this.fragment.loadingDialog.dismiss();
        // Only a result equal to the empty string returns early; by then the dialog is already
        // dismissed.
        if ("".equals(result))
            return;
        JSON json = JsonParser.parseJson(result, JSON.class);
        if (json.getFlag() == 1) {
            this.fragment.loadRecommend();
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
