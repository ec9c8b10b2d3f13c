/*
 * Handles the reply to a request made by Credit_WeiChatActivity, showing the loading dialog during
 * the request and dismissing it afterwards. An empty reply shows the network-error toast;
 * otherwise the JSON flag decides the outcome. Flags 1 and -10 both close the pay dialog and show
 * the server description in a confirm dialog, differing only in order. Every other flag shows the
 * description as a short toast and leaves the pay dialog open.
 */
package com.fenreren.dstore.ui.credit;

import android.app.Activity;
import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class WeiChatCallback implements SoapClient.ResultCallback {
    final Credit_WeiChatActivity activity;

    WeiChatCallback(Credit_WeiChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        this.activity.loadingDialog.show();
    }

    @Override
    public void onFail(String methodName, String result) {
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String methodName, String result) {
        this.activity.loadingDialog.dismiss();
        // TextUtils.isEmpty also covers a null result, so both cases get the toast.
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showShortResToast(this.activity.context, R.string.net_error);
            return;
        }
        JSON jsonObject = JsonParser.parseJson(result, JSON.class);
        if (jsonObject.getFlag() == 1) {
            this.activity.payDialog.dismissDialog();
            DialogUtils.showConfirmDialog((Activity) this.activity.context, jsonObject.getDecription());
        } else if (jsonObject.getFlag() == -10) {
            DialogUtils.showConfirmDialog((Activity) this.activity.context, jsonObject.getDecription());
            this.activity.payDialog.dismissDialog();
        } else {
            ToastUtil.showShortToast(this.activity.context, jsonObject.getDecription());
        }
    }
}
