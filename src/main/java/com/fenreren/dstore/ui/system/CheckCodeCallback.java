/*
 * Checks the reply to a verification-code request from ForgetPWNewActivity. Any flag other than 1
 * shows the server's description as a long toast, and the raw reply is logged whenever it parses.
 * Loading and failure need no handling here.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.entity.CheckCode;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;

class CheckCodeCallback implements ResultCallback {
  final ForgetPWNewActivity activity;

  CheckCodeCallback(ForgetPWNewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoading() {
  }

  @Override
  public void onSuccess(String method, String result) {
    CheckCode checkCode = JsonParser.parseJson(result, CheckCode.class);
    // Success is silent; only a flag other than 1 reaches the user.
    if (1 != checkCode.getFlag()) {
      ToastUtil.showLongToast(activity.context, checkCode.getDecription());
    }
    Logger.debug(result);
  }

  @Override
  public void onFail(String method, String message) {
  }
}
