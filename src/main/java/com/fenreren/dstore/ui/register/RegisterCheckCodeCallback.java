/*
 * Handles the reply to a check-code request made from the first registration screen. An empty
 * reply gives a network-error toast. Any flag other than 1 shows the server's description, and a
 * flag of 1 shows nothing.
 */
package com.fenreren.dstore.ui.register;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CheckCode;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;

class RegisterCheckCodeCallback implements ResultCallback {
    final RegisterNewFirstActivity activity;

    RegisterCheckCodeCallback(RegisterNewFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onSuccess(String method, String response) {
        if("".equalsIgnoreCase(response)) {
            ToastUtil.showShortResToast(this.activity.context, R.string.net_error);
        } else {
            CheckCode result = JsonParser.parseJson(response, CheckCode.class);
            if(result.getFlag() != 1) {
                ToastUtil.showLongToast(this.activity.context, result.getDecription());
            }

            // Each non-empty reply is logged, whatever its flag, after any toast has been shown.
            Logger.debug(response);
        }
    }

    @Override
    public void onFail(String method, String response) {
    }
}
