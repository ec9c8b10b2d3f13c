/*
 * Closes the dialog it was built with and only then asks the activity to query the exchange number
 * fixed at construction, so each listener belongs to one dialog and one exchange.
 */
package com.fenreren.dstore.ui.shopping;

import android.app.Dialog;
import android.view.View;

class ShoppingMainBillDialogClickListener implements View.OnClickListener {
  final ShoppingMainBillActivity activity;
  final Dialog dialog;
  final String exchangeNo;

  ShoppingMainBillDialogClickListener(ShoppingMainBillActivity activity, Dialog dialog, String exchangeNo) {
    this.activity = activity;
    this.dialog = dialog;
    this.exchangeNo = exchangeNo;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    activity.queryExchangeInfo(exchangeNo);
  }
}
