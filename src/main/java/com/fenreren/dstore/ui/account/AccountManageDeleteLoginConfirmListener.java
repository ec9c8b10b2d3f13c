/*
 * Confirm-dialog handler that asks the SOAP service to unlink one third-party login from the
 * current user. Confirming points ApiMethods at the application's SOAP URL, sends
 * ThirthLoginAccount_Delete with the user's UserNeiMa and the stored loginType as text, and then
 * shows the activity's loading dialog; cancelling does nothing.
 */
package com.fenreren.dstore.ui.account;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.utils.ConfirmDialog;

import java.util.HashMap;

class AccountManageDeleteLoginConfirmListener implements ConfirmDialog.ConfirmDialogOnclickListner{
  final int loginType;
  final AccountManageActivity activity;

  AccountManageDeleteLoginConfirmListener(AccountManageActivity activity, int loginType){
    this.activity = activity;
    this.loginType = loginType;
  }
  @Override
  public void onCancel() {

  }

  @Override
  public void onConfrim() {
    ApiMethods.setApiBaseUrl(activity.context, MyApplication.getInstance().getSoapUrl());
    SoapClient soapClient = new SoapClient(activity);
    HashMap<String, String> map = new HashMap<>();
    map.put("UserNeiMa", activity.user.getUserNeiMa());
    map.put("ThirthLoginType", "" + loginType);
    soapClient.call("ThirthLoginAccount_Delete", "ThirthLoginAccount_Delete", map);
    activity.showLoadingDialog();
  }
}
