package com.fenreren.dstore.ui.business.fragment;

import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.util.RechargePayDialog;

/**
 * Passes both confirmation steps of the pay dialog back to the fragment's private handlers.
 */
class PayCallbackListener implements RechargePayDialog.PayCallback {
    final PayOrderCallback owner;

    PayCallbackListener(PayOrderCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPayItemConfirmed(RechargeIntegralOrder.RechargeIntegralOrderItem item) {
        BusinessPayItemFragment.access$5100(this.owner.payFragment, item);
    }

    @Override
    public void onPayPasswordConfirmed(String password, RechargeIntegralOrder.RechargeIntegralOrderItem item) {
        BusinessPayItemFragment.access$5000(this.owner.payFragment, password, item);
    }
}
