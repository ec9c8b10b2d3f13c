/*
 * Handles the reply to a verification-code request for ChangeBoundTellActivity. It shows the
 * activity's loading dialog while the request loads and hides it on both failure and success.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import com.fenreren.dstore.entity.CheckCode;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class ChangeBoundTellCallback implements SoapClient.ResultCallback {
    final ChangeBoundTellActivity activity;

    ChangeBoundTellCallback(ChangeBoundTellActivity changeBoundTellActivity) {
        this.activity = changeBoundTellActivity;
    }

    @Override
    public void onFail(String type, String msg) {
        this.activity.checkCodeLoadingDialog.dismiss();
        // A failed request resets the code button so the user can ask for a code again.
        this.activity.codeButton.reset();
    }

    @Override
    public void onLoading() {
        this.activity.checkCodeLoadingDialog.show();
    }

    @Override
    public void onSuccess(String type, String result) {
        this.activity.checkCodeLoadingDialog.dismiss();
        // An empty result is ignored. Otherwise, a flag other than 1 resets the code button and
        // toasts the server's description, while flag 1 leaves the button as it is.
        if (!"".equals(result)) {
            CheckCode jsonItem = JsonParser.parseJson(result, CheckCode.class);
            if (jsonItem.getFlag() != 1) {
                this.activity.codeButton.reset();
                ToastUtil.showLongToast(this.activity.activityContext, jsonItem.getDecription());
            }
        }
    }
}
