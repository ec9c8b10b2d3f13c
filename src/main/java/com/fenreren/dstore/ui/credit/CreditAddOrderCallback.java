/*
 * Handles the server reply to a recharge order request for the given number. The activity's
 * loading dialog is shown while the request runs and is dismissed on success or failure. An empty
 * reply shows a network failure toast. Otherwise the JSON is parsed into a RechargeIntegralOrder
 * stored on the activity. Flag 1 builds the payment dialog, and any other flag toasts the server's
 * description.
 */
package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.RechargePayDialog;
import com.fenreren.dstore.util.ToastUtil;

import java.util.UUID;

class CreditAddOrderCallback implements SoapClient.ResultCallback {
    final CreditAddActivity activity;
    /**
     * Number that was ordered; it is handed to the payment dialog, which shows it.
     */
    final String number;

    CreditAddOrderCallback(CreditAddActivity creditAddActivity, String number) {
        this.activity = creditAddActivity;
        this.number = number;
    }

    @Override
    public void onSuccess(String methodName, String result) {
        this.activity.rechargeLoadingDialog.dismiss();
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showLongResToast(this.activity.context, R.string.network_connection_fail);
            return;
        }
        this.activity.integralOrder = JsonParser.parseJson(result, RechargeIntegralOrder.class);
        if (this.activity.integralOrder.getFlag() == 1) {
            // Flag 1 needs at least one order item, because get(0) is read unguarded; only the
            // first item is used, for its pay type name.
            this.activity.integralOrderItem = this.activity.integralOrder.getObject().get(0);
            // A fresh random id is made for each successful reply, so each payment dialog opened
            // this way gets its own payNo.
            this.activity.payNo = UUID.randomUUID().toString();
            this.activity.rechargeTask = new RechargePayDialog(this.activity.context, this.activity.title, this.activity.integralOrderItem.getPayTypeName(), this.number, this.activity.integralOrder, new ConfirmClickListener(this));
            this.activity.rechargeTask.setCallback(new RechargeOrderSelectListener(this));
            return;
        }
        ToastUtil.showLongToast(this.activity.context, this.activity.integralOrder.getDecription());
    }

    @Override
    public void onFail(String methodName, String errorMsg) {
        // Failure only closes the dialog; no message is shown.
        this.activity.rechargeLoadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        this.activity.rechargeLoadingDialog.show();
    }
}
