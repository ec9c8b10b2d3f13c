/*
 * Adapts RechargePayDialog's pay callback for the bill screen: a confirmed password goes with its
 * order item to payByIntegral, while confirming an item without a password triggers nothing.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.util.RechargePayDialog;

class ShoppingMainBillItemListener implements RechargePayDialog.PayCallback {
  final ShoppingMainBillActivity activity;

  ShoppingMainBillItemListener(ShoppingMainBillActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPayPasswordConfirmed(String password, RechargeIntegralOrder.RechargeIntegralOrderItem item) {
    activity.payByIntegral(password,item);
  }

  @Override
  public void onPayItemConfirmed(RechargeIntegralOrder.RechargeIntegralOrderItem item) {

  }
}
