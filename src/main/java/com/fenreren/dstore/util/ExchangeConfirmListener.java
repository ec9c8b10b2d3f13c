/*
 * Click handler for a dialog that queries the parent payment's current order by its exchange
 * number and then dismisses the dialog.
 */
package com.fenreren.dstore.util;

import android.app.Dialog;
import android.view.View;

class ExchangeConfirmListener implements View.OnClickListener {
    final RechargeOrderPayment parent;
    final Dialog dialog;

    ExchangeConfirmListener(RechargeOrderPayment parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With no order item set, the click does nothing and the dialog stays open.
        if (parent.orderItem != null) {
            parent.queryOrder(parent.orderItem.getExchangeNo());
            dialog.dismiss();
        }
    }
}
