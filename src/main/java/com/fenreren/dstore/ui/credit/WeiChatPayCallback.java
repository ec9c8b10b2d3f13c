/*
 * Forwards the password and order item from RechargePayDialog to
 * Credit_WeiChatActivity.requestExchange, which sends the encrypted exchange request; confirming
 * an item alone does nothing.
 */
package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.util.RechargePayDialog;

class WeiChatPayCallback implements RechargePayDialog.PayCallback {
    final WeiChatRechargeCallback owner;

    WeiChatPayCallback(WeiChatRechargeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPayItemConfirmed(RechargeIntegralOrder.RechargeIntegralOrderItem item) {

    }

    @Override
    public void onPayPasswordConfirmed(String password, RechargeIntegralOrder.RechargeIntegralOrderItem item) {
        Credit_WeiChatActivity.requestExchange(owner.activity, password, item);
    }
}
