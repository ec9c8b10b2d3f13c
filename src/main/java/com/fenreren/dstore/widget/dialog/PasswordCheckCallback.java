/*
 * Handles the server's reply to the password check by reaching into the validation dialog's
 * fields. onLoading shows its loading dialog, and onFail and onSuccess dismiss it. On success, a
 * flag of 1 records the current time, closes the dialog and calls its callback; any other flag
 * leaves the dialog open with the server's message in red.
 */
package com.fenreren.dstore.widget.dialog;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.BaseObjectJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.UserStore;

class PasswordCheckCallback implements SoapClient.ResultCallback {

  final DlgValidateGesture validateGesture;

  PasswordCheckCallback(DlgValidateGesture validateGesture) {
    this.validateGesture = validateGesture;
  }

  @Override
  public void onFail(String cmd, String errorMessage) {
    // A failed call only hides the loading dialog. No message is shown, and the pattern view can
    // be used again.
    validateGesture.loadingDialog.dismiss();
  }

  @Override
  public void onLoading() {
    validateGesture.loadingDialog.show();
  }

  @Override
  public void onSuccess(String cmd, String jsonResult) {
    validateGesture.loadingDialog.dismiss();
    // Only a flag of 1 counts as a correct password; every other value takes the error branch.
    BaseObjectJson baseObjectJson = JsonParser.parseJson(jsonResult, BaseObjectJson.class);
    if (baseObjectJson.getFlag() == 1) {

      // The check time is saved as epoch milliseconds under the SetPasswordTime key before the
      // dialog closes and the caller's callback runs with null.
      UserStore.putStringRes(validateGesture.context, R.string.SetPasswordTime, String.valueOf(System.currentTimeMillis()));
      validateGesture.dismiss();
      validateGesture.callback.onResult(null);
    } else {
      // The server's description is shown in red in place of the phone-number text, and the dialog
      // stays open for another try.
      validateGesture.phoneNumberTv.setText(baseObjectJson.getDecription());
      validateGesture.phoneNumberTv.setTextColor(validateGesture.context.getResources().getColor(R.color.font_red));
    }
  }
}
