/*
 * Checks the reply to a verification request on the first registration screen and calls
 * submitRegistration only when the flag is 1. The loading dialog is shown by onLoading and
 * dismissed on success or failure. An empty reply gives a network-error toast, and any other flag
 * shows the server's description; in both cases the user stays on the form.
 */
package com.fenreren.dstore.ui.register;

import com.fenreren.dstore.R;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class RegisterVerifyCallback implements ResultCallback {
    final RegisterNewFirstActivity activity;

    RegisterVerifyCallback(RegisterNewFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        this.activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String response) {
        this.activity.loadingDialog.dismiss();
        if("".equalsIgnoreCase(response)) {
            ToastUtil.showShortResToast(this.activity.context, R.string.net_error);
        } else {
            com.fenreren.dstore.entity.JSON result = JsonParser.parseJson(response, com.fenreren.dstore.entity.JSON.class);
            if(result.getFlag() == 1) {
                this.activity.submitRegistration();
            } else {
                ToastUtil.showLongToast(this.activity.context, result.getDecription());
            }
        }

    }

    @Override
    public void onFail(String method, String response) {
        this.activity.loadingDialog.dismiss();
    }
}
