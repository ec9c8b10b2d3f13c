/*
 * Passes the pay dialog's confirm events back to Credit_AliPayActivity, which it reaches through
 * the AliPayOrderCallback that created it.
 */
package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.util.RechargePayDialog;

/**
 * Callback to handle payment request.
 */
class AliPayPaymentCallback implements RechargePayDialog.PayCallback {

    final AliPayOrderCallback callback;

    AliPayPaymentCallback(AliPayOrderCallback orderCallback) {
        callback = orderCallback;
    }

    @Override
    public void onPayPasswordConfirmed(String password, RechargeIntegralOrder.RechargeIntegralOrderItem selectData) {
        // Hands over the entered password and the selected item unchanged, and submitPayment
        // performs the request.
        callback.activity.submitPayment(password, selectData);
    }

    @Override
    public void onPayItemConfirmed(RechargeIntegralOrder.RechargeIntegralOrderItem payType) {

    }
}
