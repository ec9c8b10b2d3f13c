/*
 * Handles the server's reply to a recharge order request for the AliPay screen and writes the
 * results straight into fields of Credit_AliPayActivity. When the flag is 1, it keeps the first
 * order item, saves a record, creates a new pay number and builds a RechargePayDialog. That
 * dialog's confirm path goes through AliPayPaymentCallback and its dismiss path through
 * PaymentDialogClickListener. Both of those reach the activity through this object's activity
 * field.
 */
package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.RechargePayDialog;
import com.fenreren.dstore.util.ToastUtil;

import java.util.UUID;

/**
 * Callback for payment prepare
 */
class AliPayOrderCallback implements SoapClient.ResultCallback {

    final Credit_AliPayActivity activity;

    AliPayOrderCallback(Credit_AliPayActivity aliPayActivity) {
        activity = aliPayActivity;
    }

    @Override
    public void onSuccess(String method, String result) {
        activity.loadingDialog.dismiss();
        // An empty reply is treated as a network failure, and the activity's order fields are not
        // touched.
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showLongResToast(activity.context, R.string.network_connection_fail);
        } else {
            activity.rechargeOrder = JsonParser.parseJson(result, RechargeIntegralOrder.class);
            if (activity.rechargeOrder.getFlag() == 1) {
                // Only the first element of the returned list becomes orderItem. The dialog still
                // receives the whole order.
                activity.orderItem = activity.rechargeOrder.getObject().get(0);
                activity.saveRecord();
                // A fresh UUID is made on each successful order reply, so each dialog built here
                // carries its own pay number.
                activity.payNo = UUID.randomUUID().toString();
                activity.payDialog = new RechargePayDialog(activity.context, activity.getString(R.string.credit_alipay), activity.orderItem.getPayTypeName(),
                        activity.moneyInput.getText().toString(), "CNY", activity.rechargeOrder, new PaymentDialogClickListener(this));
                // When the password is confirmed in the dialog, it is routed through
                // AliPayPaymentCallback to activity.submitPayment.
                activity.payDialog.setCallback(new AliPayPaymentCallback(this));
            } else {
                ToastUtil.showLongToast(activity.context, activity.rechargeOrder.getDecription());
            }
        }
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onFail(String methodName, String errorMessage) {
        // A failed call only hides the loading dialog and shows no message.
        activity.loadingDialog.dismiss();
    }
}
