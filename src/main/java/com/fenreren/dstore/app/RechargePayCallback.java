/*
 * Pay-dialog callback tied to a CartOrderCallback. Item confirmation does nothing, and a confirmed
 * pay password is forwarded with the checked order item to the activity's submitExchangePayment,
 * the same path PayItemCallback takes.
 */
package com.fenreren.dstore.app;

import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.util.RechargePayDialog;

class RechargePayCallback implements RechargePayDialog.PayCallback {
    final CartOrderCallback parent;

    RechargePayCallback(CartOrderCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onPayItemConfirmed(RechargeIntegralOrder.RechargeIntegralOrderItem item) {

    }

    @Override
    public void onPayPasswordConfirmed(String payPassword, RechargeIntegralOrder.RechargeIntegralOrderItem rechargeIntegralOrderItemChecked) {
        parent.activity.submitExchangePayment(payPassword, rechargeIntegralOrderItemChecked);
    }
}
