/*
 * Receives the confirmed payment from the recharge pay dialog on the order screen and passes the
 * entered password and the chosen recharge item to the activity's payWithSafePassword. Confirming
 * an item without a password does nothing here.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.util.RechargePayDialog;

/**
 * 获取Item项的回调--确认充值
 *
 */
class WriteOrderItemCallback implements RechargePayDialog.PayCallback {

    final ShoppingWriteOrderActivity activity;

    WriteOrderItemCallback(ShoppingWriteOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * 确定支付
     */
    @Override
    public void onPayPasswordConfirmed(String payPwd, RechargeIntegralOrder.RechargeIntegralOrderItem item) {
        // The password and item are passed through unchanged; payWithSafePassword decides how to
        // send them.
        activity.payWithSafePassword(payPwd, item);
    }

    /**
     * Left empty, so confirming only the item starts no payment.
     */
    @Override
    public void onPayItemConfirmed(RechargeIntegralOrder.RechargeIntegralOrderItem item) {

    }
}
