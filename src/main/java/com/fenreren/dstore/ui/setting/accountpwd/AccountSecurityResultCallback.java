/*
 * Handles a request made from the security screen: the loading dialog is shown at the start and
 * dismissed on failure or success. A successful reply is parsed by Gson into a ResultObject, and
 * its description is shown in a short toast whatever its flag.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

class AccountSecurityResultCallback implements SoapClient.ResultCallback {
    final AccountSecurityActivity activity;

    AccountSecurityResultCallback(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        this.activity.loadingDialog.show();
    }

    @Override
    public void onFail(String message, String errorMessage) {
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String message, String returnMessage) {
        this.activity.loadingDialog.dismiss();
        ResultObject resultObject = (ResultObject) new Gson().fromJson(returnMessage, new AccountSecurityResultType(this).getType());
        ToastUtil.showShortToast(this.activity.context, resultObject.getDecription());
    }
}
