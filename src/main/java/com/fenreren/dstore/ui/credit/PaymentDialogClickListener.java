/*
 * Closes the recharge pay dialog that AliPayOrderCallback stored in the activity's payDialog
 * field, reaching it through that callback.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

/**
 * Click listener to dismiss payment dialog.
 */
class PaymentDialogClickListener implements View.OnClickListener {

    final AliPayOrderCallback callback;

    PaymentDialogClickListener(AliPayOrderCallback aliPayOrderCallback) {
        callback = aliPayOrderCallback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.payDialog.dismissDialog();
    }
}
