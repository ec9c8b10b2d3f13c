/*
 * Pay-dialog callback created by RechargeOrderCallback. It does nothing when an item is confirmed.
 * Once a pay password is confirmed, it passes that password and the checked order item to the
 * activity's submitExchangePayment.
 */
package com.fenreren.dstore.app;

import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.util.RechargePayDialog;

class PayItemCallback implements RechargePayDialog.PayCallback {
    final RechargeOrderCallback parent;

    PayItemCallback(RechargeOrderCallback parent) {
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
