/*
 * Reacts to a reply on the first registration screen, with the loading dialog shown by onLoading
 * and dismissed on success or failure. An empty reply gives a network-error toast. Flag 0 moves on
 * to requesting a verification code for the trimmed phone number and countryCode and starts the
 * countdown button. Any other flag leaves the countdown stopped and shows the server's
 * description.
 */
package com.fenreren.dstore.ui.register;

import com.fenreren.dstore.R;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class RegisterSmsCodeCallback implements ResultCallback {
    final RegisterNewFirstActivity activity;

    RegisterSmsCodeCallback(RegisterNewFirstActivity activity) {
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
            // Here it is flag 0, not 1, that continues.
            if(result.getFlag() == 0) {
                this.activity.requestVerificationCode(this.activity.registerPhoneNumber.getText().toString().trim(), this.activity.countryCode);
                // The duration and result text are set before startCountdown, so the run uses
                // 60000 and the again-code string.
                this.activity.registerTimeButton.setDuration(60000L);
                this.activity.registerTimeButton.setTextResult(this.activity.getString(R.string.again_check_code_input));
                this.activity.registerTimeButton.startCountdown();
            } else {
                this.activity.registerTimeButton.setTextResult(this.activity.getString(R.string.confirm_check_code_input));
                // Without starting a countdown, the button is given the confirm text and a
                // duration of 1, and then the description is toasted.
                this.activity.registerTimeButton.setDuration(1L);
                ToastUtil.showLongToast(this.activity.context, result.getDecription());
            }
        }

    }

    @Override
    public void onFail(String method, String response) {
        this.activity.loadingDialog.dismiss();
    }
}
