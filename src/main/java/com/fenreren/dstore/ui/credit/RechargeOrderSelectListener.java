/*
 * Pay dialog callback for integral recharge orders. Once the user confirms a pay password, it
 * submits the recharge through the activity reached via the add-order callback, passing the
 * password and the chosen order item.
 */
package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.util.RechargePayDialog;

class RechargeOrderSelectListener implements RechargePayDialog.PayCallback {
    final CreditAddOrderCallback parent;

    RechargeOrderSelectListener(CreditAddOrderCallback callback) {
        this.parent = callback;
    }

    @Override
    public void onPayItemConfirmed(RechargeIntegralOrder.RechargeIntegralOrderItem items) {
    }

    @Override
    public void onPayPasswordConfirmed(String password, RechargeIntegralOrder.RechargeIntegralOrderItem item) {
        this.parent.activity.submitIntegralRecharge(password, item);
    }
}
