/*
 * Receives the payment method chosen in the pay-way dialog and hands it to the write-order screen.
 * The result object must be a DlgPayWay.PayWay, or the cast throws.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.listener.ResultCallback;
import com.fenreren.dstore.widget.dialog.DlgPayWay;

class PayWayCallback implements ResultCallback {
  final ShoppingWriteOrderActivity activity;

  PayWayCallback(ShoppingWriteOrderActivity activity) {
    this.activity = activity;
  }

  @Override public void onResult(Object s) {
    DlgPayWay.PayWay payWay = (DlgPayWay.PayWay) s;
    activity.selectPayWay(payWay);
  }
}
