/*
 * Links a RechargePayDialog to BusinessPayItemFragment through the PayOrderCallback that built the
 * dialog. Item confirmation calls submitCashPayment with the item, and password confirmation calls
 * submitExchangeWithPassword with the password and the item.
 */
package com.fenreren.dstore.ui.business.fragment;

import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.util.RechargePayDialog;

/**
 * Passes both confirmation steps of the pay dialog back to the fragment's handlers.
 */
class PayCallbackListener implements RechargePayDialog.PayCallback {
    final PayOrderCallback owner;

    PayCallbackListener(PayOrderCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPayItemConfirmed(RechargeIntegralOrder.RechargeIntegralOrderItem item) {
        this.owner.payFragment.submitCashPayment(item);
    }

    @Override
    public void onPayPasswordConfirmed(String password, RechargeIntegralOrder.RechargeIntegralOrderItem item) {
        this.owner.payFragment.submitExchangeWithPassword(password, item);
    }
}
