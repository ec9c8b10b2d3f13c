/*
 * Handles the server reply to a pay request from Credit_AliPayActivity. Its loading dialog is
 * shown while the request runs and is dismissed when the request ends. An empty reply shows a
 * network error toast. Flags 1 and -10 both close the pay dialog and show the server's description
 * in a confirmation dialog; only the order of those two steps differs. Any other flag leaves the
 * pay dialog open and toasts the description.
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

class CreditAliPayCallback implements SoapClient.ResultCallback {
    final Credit_AliPayActivity activity;

    CreditAliPayCallback(Credit_AliPayActivity credit_AliPayActivity) {
        this.activity = credit_AliPayActivity;
    }

    @Override
    public void onSuccess(String methodName, String result) {
        this.activity.loadingDialog.dismiss();
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showShortResToast(this.activity.context, R.string.net_error);
            return;
        }
        JSON json = JsonParser.parseJson(result, JSON.class);
        if (json.getFlag() == 1) {
            this.activity.payDialog.dismissDialog();
            DialogUtils.showConfirmDialog(this.activity.context, json.getDecription());
        } else if (json.getFlag() == -10) {
            DialogUtils.showConfirmDialog(this.activity.context, json.getDecription());
            this.activity.payDialog.dismissDialog();
        } else {
            ToastUtil.showShortToast(this.activity.context, json.getDecription());
        }
    }

    @Override
    public void onFail(String methodName, String errorMsg) {
        // Failure only closes the loading dialog and shows no message.
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        this.activity.loadingDialog.show();
    }
}
