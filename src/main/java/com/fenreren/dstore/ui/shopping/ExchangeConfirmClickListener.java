/*
 * Confirm button of a dialog. When a payment item has been selected, it queries the exchange
 * status by that item's exchange number and closes the dialog. With no selection nothing happens
 * and the dialog stays open.
 */
package com.fenreren.dstore.ui.shopping;

import android.app.Dialog;
import android.view.View;

class ExchangeConfirmClickListener implements View.OnClickListener {
  final ShoppingWriteOrderActivity activity;
  final Dialog dialog;

  ExchangeConfirmClickListener(ShoppingWriteOrderActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override public void onClick(View v) {
    if (activity.selectedPayItem != null) {
      String exchangeNo = activity.selectedPayItem.getExchangeNo();
      activity.queryExchangeInfo(exchangeNo);
      dialog.dismiss();
    }
  }
}
