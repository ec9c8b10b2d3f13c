/*
 * Handles the server reply for an address-management request on the shopping address manager
 * screen. The loading dialog is shown while the call runs and hidden on failure or success. On
 * success the server's description is toasted whatever the returned flag is.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class AddressManagerCallback implements SoapClient.ResultCallback {
  final ShoppingAddressManagerActivity activity;

  AddressManagerCallback(ShoppingAddressManagerActivity activity) {
    this.activity = activity;
  }

  @Override public void onFail(String str_exception, String Exception) {
    activity.loadingDialog.dismiss();
  }

  @Override public void onLoading() {
    activity.loadingDialog.show();
  }

  @Override public void onSuccess(String str_url, String result) {
    activity.loadingDialog.dismiss();
    JSON json = JsonParser.parseJson(result, JSON.class);
    json.getFlag();
    ToastUtil.showShortToast(activity.context, json.getDecription());
  }
}
