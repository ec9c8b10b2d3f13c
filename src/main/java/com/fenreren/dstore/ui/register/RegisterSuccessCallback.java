/*
 * Handles the reply to the registration sent from the second screen, with the loading dialog shown
 * by onLoading and dismissed on success or failure. An empty reply shows a connection-failure
 * toast, and any flag other than 1 shows the server's description. On flag 1 it stores the
 * returned getUserNeiMa value in MyApplication.pendingUrl and opens a success dialog. That dialog
 * is kept in the activity's confirmDialog and answers its confirm button with a new
 * ConfirmClickListener of the activity.
 */
package com.fenreren.dstore.ui.register;

import android.app.Activity;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.RegisterJson;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

class RegisterSuccessCallback implements ResultCallback {
    final RegisterNewSecondActivity activity;

    RegisterSuccessCallback(RegisterNewSecondActivity activity) {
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
            ToastUtil.showShortResToast(this.activity.context, R.string.network_connection_fail);
        } else {
            RegisterJson result = JsonParser.parseJson(response, RegisterJson.class);
            if(result.getFlag() == 1) {
                // pendingUrl is a static field, so it outlives this activity, and each later
                // successful registration overwrites it.
                MyApplication.pendingUrl = result.getObject().getUserNeiMa();
                // activity.context must be an Activity here, or this cast throws
                // ClassCastException.
                Activity hostActivity = (Activity) this.activity.context;
                // The dialog's message is the two share strings joined by one space.
                this.activity.confirmDialog = DialogUtils.showRegisterSuccessDialog(hostActivity, this.activity.new ConfirmClickListener(), UserStore.getStringRes(this.activity.context, R.string.register_share_Country) + " " + UserStore.getStringRes(this.activity.context, R.string.register_share_Moblie));
                this.activity.confirmDialog.show();
            } else {
                ToastUtil.showShortToast(this.activity.context, result.getDecription());
            }
        }

    }

    @Override
    public void onFail(String method, String response) {
        this.activity.loadingDialog.dismiss();
    }
}
