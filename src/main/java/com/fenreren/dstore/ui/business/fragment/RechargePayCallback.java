/*
 * Handles the reply to a recharge payment for one RechargeIntegralOrderItem, with the fragment's
 * loading dialog shown around the call. The reply's flag chooses the outcome. A flag of 1 closes
 * the pay dialog and reloads the exchange info for this item. A flag of -1 opens a two-button
 * dialog that is kept on the fragment. Any other value only shows the server's description.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.app.Activity;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class RechargePayCallback implements SoapClient.ResultCallback {
  
  final BusinessPayItemFragment fragment;
  final RechargeIntegralOrder.RechargeIntegralOrderItem item;
  
  RechargePayCallback(BusinessPayItemFragment fragment, RechargeIntegralOrder.RechargeIntegralOrderItem item) {
    this.fragment = fragment;
    this.item = item;
  }
  
  @Override public void onFail(String requestName, String result) {
    fragment.loadingDialog.dismiss();
  }
  
  @Override public void onLoading() {
    fragment.loadingDialog.show();
  }
  
  @Override public void onSuccess(String requestName, String result) {
    fragment.loadingDialog.dismiss();
    // An empty body is treated as a network failure and returns before parsing, because there is
    // no flag to read.
    if ("".equalsIgnoreCase(result)) {
      ToastUtil.showLongResToast(fragment.fragmentContext, R.string.network_connection_fail);
      return;
    }
    JSON json = JsonParser.parseJson(result, JSON.class);
    
    if (json.getFlag() == 1) {
      fragment.rechargePayDialog.dismissDialog();
      // The exchange number comes from the item captured when this callback was built.
      fragment.queryExchangeInfo(item.getExchangeNo());
      ToastUtil.showLongToast(fragment.fragmentContext, json.getDecription());
    } else if (json.getFlag() == -1) {
      // flag -1: offer the forgotten-password route
      fragment.dialog = DialogUtils.showHighlightMessageWithButtonsDialog(
          (Activity) fragment.fragmentContext, json.getDecription(),
          fragment.getString(R.string.forggoten_pwd),
          fragment.getString(R.string.cancel),
          new OpenAccountPwdListener(RechargePayCallback.this),
          new DismissDialogListener(RechargePayCallback.this));
    } else {
      ToastUtil.showLongToast(fragment.fragmentContext, json.getDecription());
    }
  }
}
