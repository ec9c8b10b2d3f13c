/*
 * Wraps the final registration request of the first screen in the loading dialog and reports the
 * server's answer. onLoading shows the dialog, and both success and failure dismiss it. A
 * non-empty reply always toasts the server's description, whatever its flag.
 */
package com.fenreren.dstore.ui.register;

import com.fenreren.dstore.R;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class RegisterFinishCallback implements ResultCallback {
    final RegisterNewFirstActivity activity;

    RegisterFinishCallback(RegisterNewFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        this.activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String response) {
        this.activity.loadingDialog.dismiss();
        // An empty reply only gets a network-error toast, and the form stays open.
        if("".equalsIgnoreCase(response)) {
            ToastUtil.showShortResToast(this.activity.context, R.string.net_error);
        } else {
            com.fenreren.dstore.entity.JSON result = JsonParser.parseJson(response, com.fenreren.dstore.entity.JSON.class);
            ToastUtil.showLongToast(this.activity.context, result.getDecription());
            // Only flag 1 goes on to the gesture step and closes the form. Any other flag keeps the
            // form open.
            if(result.getFlag() == 1) {
                this.activity.startGestureStep();
                this.activity.finish();
            }
        }

    }

    @Override
    public void onFail(String method, String response) {
        this.activity.loadingDialog.dismiss();
    }
}
