/*
 * Handles the request that follows accepting a card's agreement in VIPPayFragment. The progress
 * dialog shows while the request runs and is dismissed on every outcome. On failure the response
 * text is shown as a toast. On success, a flag of 1 reloads the card list and closes the agreement
 * dialog.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class VipCardUseCallback implements ResultCallback {
    final VIPPayFragment fragment;

    VipCardUseCallback(VIPPayFragment fragment) {
        this.fragment = fragment;
    }

    public void onFail(String tag, String response) {
        ToastUtil.showLongToast(this.fragment.activity, response);
        this.fragment.progressDialog.dismiss();
    }

    public void onLoading() {
        this.fragment.progressDialog.show();
    }

    public void onSuccess(String tag, String response) {
        this.fragment.progressDialog.dismiss();
        // An empty body is treated as a connection failure and gets the network error toast
        // instead of being parsed.
        if (TextUtils.isEmpty(response)) {
            ToastUtil.showShortResToast(this.fragment.activity, R.string.network_connection_fail);
        } else {
            JSON json = JsonParser.parseJson(response, JSON.class);
            if (json.getFlag() == 1) {
                ToastUtil.showShortToast(this.fragment.activity, json.getDecription());
                // The card list is reloaded so the card's new status takes effect, and the dialog
                // stored by VipCardPayClickListener is then closed.
                this.fragment.loadData();
                this.fragment.agreementDialog.dismiss();
            } else {
                // On any other flag the description is shown and the agreement dialog stays open,
                // so the user can try again.
                ToastUtil.showShortToast(this.fragment.activity, json.getDecription());
            }

        }
    }
}
