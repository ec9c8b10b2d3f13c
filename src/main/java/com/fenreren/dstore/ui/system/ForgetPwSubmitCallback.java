/*
 * Handles the reply to the forgot-password verification step on ForgetPWNewActivity. A loading
 * dialog is shown in onLoading and dismissed on both outcomes. When the flag is 1, it saves the
 * country code, country name, phone number and the given code to UserStore, starts
 * ResetPasswordActivity with the trimmed country, phone and code fields, and finishes this screen.
 * Other flags show the server's description, and an empty reply shows a network error.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.ui.account.ResetPasswordActivity;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

class ForgetPwSubmitCallback implements ResultCallback {
  final ForgetPWNewActivity activity;
  /**
   * Stored under register_share_Code, while ResetPasswordActivity receives the text of
   * register_phone_code instead.
   */
  final String code;

  ForgetPwSubmitCallback(ForgetPWNewActivity activity, String code) {
    this.activity = activity;
    this.code = code;
  }

  @Override
  public void onLoading() {
    activity.loadingDialog.show();
  }

  @Override
  public void onSuccess(String method, String result) {
    // Dismissed first, so every onSuccess path, including the empty-reply return, clears the
    // dialog.
    activity.loadingDialog.dismiss();
    // The return skips the Logger call below, so empty replies are not logged.
    if ("".equalsIgnoreCase(result)) {
      ToastUtil.showShortResToast(activity.context, R.string.net_error);
      return;
    } else {
      JSON secondJson = JsonParser.parseJson(result, JSON.class);
      if (1 == secondJson.getFlag()) {//接口调用成功
        //跳转修改密码页面
        UserStore.putStringRes(activity.context, R.string.register_share_Country,
            activity.countryCode);//手机区号
        UserStore.putStringRes(activity.context, R.string.CountryName,
            activity.countryName);//国家
        UserStore.putStringRes(activity.context, R.string.register_share_Moblie,
            activity.register_phone_number.getText().toString());//手机号码
        UserStore.putStringRes(activity.context, R.string.register_share_Code, code);//验证码
        ResetPasswordActivity.start(activity.context,activity.register_first_country.getText().toString().trim(),
            activity.register_phone_number.getText().toString().trim(),
            activity.register_phone_code.getText().toString().trim());
        // Finishing right after the start takes this screen off the back stack.
        activity.finish();
      } else {//接口调用失败
        ToastUtil.showLongToast(activity.context, secondJson.getDecription());
      }
    }
    Logger.debug(result);
  }

  @Override
  public void onFail(String method, String message) {
    // Failure only dismisses the dialog; no message is shown.
    activity.loadingDialog.dismiss();
  }
}
