/*
 * Fills the terms screen's text view with the terms the server returns. The loading dialog is
 * shown by onLoading and dismissed on success or failure, and a failed call also closes the
 * screen.
 */
package com.fenreren.dstore.ui.register;

import com.fenreren.dstore.entity.RegisterTermsJson;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class RegisterTermsCallback implements ResultCallback {
    final RegisterTermsActivity activity;

    RegisterTermsCallback(RegisterTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String method, String response) {
        this.activity.loadingDialog.dismiss();
        RegisterTermsJson result = JsonParser.parseJson(response, RegisterTermsJson.class);
        if(result.getFlag() == 1) {
            // Only the first entry's content is shown, with a newline added; an empty list leaves
            // the text view as it was.
            if(result.getObject().size() > 0) {
                this.activity.registerTermsTextView.setText(result.getObject().get(0).getContentInfo() + "\n");
            }
        } else {
            // A flag other than 1 shows the server's description and leaves the screen open.
            ToastUtil.showShortToast(this.activity.context, result.getDecription());
        }

    }

    @Override
    public void onLoading() {
        this.activity.loadingDialog.show();
    }

    @Override
    public void onFail(String method, String response) {
        this.activity.loadingDialog.dismiss();
        this.activity.finish();
    }
}
