/*
 * The click listener given to the RechargePayDialog that PayOrderCallback builds; it reaches the
 * fragment through that callback.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.view.View;

class PayDialogConfirmListener implements View.OnClickListener {
    final PayOrderCallback owner;

    PayDialogConfirmListener(PayOrderCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Only dismisses the pay dialog held in rechargePayDialog.
        this.owner.payFragment.rechargePayDialog.dismissDialog();
    }
}
