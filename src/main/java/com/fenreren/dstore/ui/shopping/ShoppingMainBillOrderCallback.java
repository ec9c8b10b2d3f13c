/*
 * Handles the reply to a pay-by-integral request for one order item and shows the activity's
 * loadingDialog while the call runs. A reply with flag 1 leads straight into an exchange-status
 * query for that item's exchange number.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class ShoppingMainBillOrderCallback implements SoapClient.ResultCallback {
  final ShoppingMainBillActivity activity;
  final RechargeIntegralOrder.RechargeIntegralOrderItem item;

  ShoppingMainBillOrderCallback(ShoppingMainBillActivity activity, RechargeIntegralOrder.RechargeIntegralOrderItem item) {
    this.activity = activity;
    this.item = item;
  }

  @Override
  public void onSuccess(String methodName, String result) {
    activity.loadingDialog.dismiss();

    // An empty reply counts as a network failure and gets a long toast; nothing is parsed.
    if ("".equalsIgnoreCase(result)) {
      ToastUtil.showLongResToast(activity.activityContext,
          R.string.network_connection_fail);
      return;
    }
    JSON json = JsonParser.parseJson(result, JSON.class);
    ToastUtil.showShortToast(activity.activityContext, json.getDecription());
    // The server's description is toasted whatever the flag; only flag 1 moves on to the status
    // check.
    if (json.getFlag() == 1) {
      activity.queryExchangeInfo(item.getExchangeNo());
    }
  }

  @Override
  public void onFail(String methodName, String result) {
    activity.loadingDialog.dismiss();
  }

  @Override
  public void onLoading() {
    activity.loadingDialog.show();
  }
}
