/*
 * Handles a recharge reply for one order item, with the fragment's loading dialog shown while the
 * call runs and dismissed afterwards. A flag of 1 starts a new queryExchangeInfo for the item's
 * exchange number.
 */
package com.fenreren.dstore.ui.business.fragment;

import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class RechargeResultCallback implements SoapClient.ResultCallback {
  
  final BusinessPayItemFragment fragment;
  final RechargeIntegralOrder.RechargeIntegralOrderItem item;
  
  RechargeResultCallback(BusinessPayItemFragment fragment, RechargeIntegralOrder.RechargeIntegralOrderItem item) {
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
    JSON json = JsonParser.parseJson(result, JSON.class);
    if (json.getFlag() == 1) {
      fragment.queryExchangeInfo(item.getExchangeNo());
    }
    // The description is shown for every flag value, whether the request succeeded or not.
    ToastUtil.showLongToast(fragment.fragmentContext, json.getDecription());
  }
}
