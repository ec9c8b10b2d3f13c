/*
 * Click listener that closes the pay dialog held by the activity of the owning
 * RechargeOrderCallback when its view is tapped.
 */
package com.fenreren.dstore.app;

import android.view.View;

class PayDialogCancelListener implements View.OnClickListener {
    final RechargeOrderCallback parent;

    PayDialogCancelListener(RechargeOrderCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.payDialog.dismissDialog();
    }
}
