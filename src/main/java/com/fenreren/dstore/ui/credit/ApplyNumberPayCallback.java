/*
 * Passes the password entered in RechargePayDialog, with its order item, to exchangeWithPassword
 * of the CreditApplyNumberActivity held by the owning request callback; confirming an item alone
 * does nothing.
 */
package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.util.RechargePayDialog;

class ApplyNumberPayCallback implements RechargePayDialog.PayCallback {
    final ApplyNumberRequestCallback owner;

    ApplyNumberPayCallback(ApplyNumberRequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPayItemConfirmed(RechargeIntegralOrder.RechargeIntegralOrderItem item) {

    }

    @Override
    public void onPayPasswordConfirmed(String password, RechargeIntegralOrder.RechargeIntegralOrderItem item) {
        owner.activity.exchangeWithPassword(password, item);
    }
}
