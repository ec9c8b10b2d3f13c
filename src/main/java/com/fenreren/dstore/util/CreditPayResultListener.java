/*
 * Reacts to the three outcomes an AliPayHelper reports for a payment made through a
 * RechargeOrderPayment. It reads the parent's context and order item and calls back into the
 * parent's showMessage and queryOrder.
 */
package com.fenreren.dstore.util;

import android.widget.Toast;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.pay.alipay.AliPayHelper;

import de.greenrobot.event.EventBus;

class CreditPayResultListener implements AliPayHelper.AliPayListener {
    final RechargeOrderPayment parent;
    
    CreditPayResultListener(RechargeOrderPayment parent) {
        this.parent = parent;
    }

    @Override
    public void onPayProcessing() {
        parent.showMessage(parent.context.getString(R.string.credit_pay_result_state1));
    }

    @Override
    public void onPaySuccess() {
        Toast.makeText(parent.context,
                parent.context.getString(R.string.credit_pay_result_state2), Toast.LENGTH_SHORT).show();
        // Posts an EventData built from 3 and 1 on the default EventBus before the order lookup;
        // subscribers elsewhere decide what it means.
        EventBus.getDefault().post(new EventData<Object>(3, Integer.valueOf(1)));
        if (parent.orderItem != null) {
            parent.queryOrder(parent.orderItem.getExchangeNo());
        }
    }

    @Override
    public void onPayFailure(String message, int state) {
        // State 4000 shows the message through the parent's showMessage; any other state only
        // toasts it briefly.
        if (state == 4000) {
            parent.showMessage(message);
        } else {
            Toast.makeText(parent.context,
                    message, Toast.LENGTH_SHORT).show();
        }
    }
}
