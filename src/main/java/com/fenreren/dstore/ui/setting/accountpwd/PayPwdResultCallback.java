/*
 * Callback tied to ChangePayPwdActivity's ordinary loading dialog. It parses a reply with Gson
 * into a ResultObject and toasts its description, with no flag check and no navigation.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import com.fenreren.dstore.entity.ResultObject;
import com.google.gson.Gson;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.ToastUtil;

class PayPwdResultCallback implements ResultCallback {
    final ChangePayPwdActivity activity;

    PayPwdResultCallback(ChangePayPwdActivity changePayPwdActivity) {
        this.activity = changePayPwdActivity;
    }

    public void onFail(String error, String mark) {
        activity.loadingDialog.dismiss();
    }

    public void onLoading() {
        activity.loadingDialog.show();
    }

    public void onSuccess(String mark, String result) {
        activity.loadingDialog.dismiss();
        Gson gson = new Gson();
        // The target type comes from ResultObjectTypeToken, a TypeToken subclass whose getType()
        // resolves to ResultObject.
        ResultObject resultObject = gson.fromJson(result, new ResultObjectTypeToken(this).getType());
        ToastUtil.showShortToast(activity.activityContext, resultObject.getDecription());
    }
}
