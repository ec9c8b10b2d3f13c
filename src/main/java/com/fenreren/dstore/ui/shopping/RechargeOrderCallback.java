/*
 * Handles the server reply to a recharge order request for ShoppingMainBillActivity, showing and
 * hiding the activity's loading dialog around the call and branching on the parsed order's flag.
 * The parsed RechargeIntegralOrder is stored on the activity so later steps can read it.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.dialog.CommonDialog;

class RechargeOrderCallback implements SoapClient.ResultCallback {
    final ShoppingMainBillActivity activity;
    /**
     * Recharge amount passed on to the pay type dialog when the order comes back with flag 1.
     */
    final Double amount;

    RechargeOrderCallback(ShoppingMainBillActivity activity, Double amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onFail(String methodName, String fault) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String methodName, String json) {
        // The loading dialog is dismissed on both success and failure, pairing with the show in
        // onLoading.
        activity.loadingDialog.dismiss();
        if ("".equalsIgnoreCase(json)) {
            ToastUtil.showLongResToast(activity.activityContext, R.string.net_error);
        }
        activity.integralOrder = JsonParser
                .parseJson(json, RechargeIntegralOrder.class);
        // Flag 1 goes on to payment, flag 2 shows the server description in a confirm dialog, and
        // any other flag shows the description as a toast.
        if (activity.integralOrder.getFlag() == 1) {
            activity.showPayTypeDialog(amount);
        } else if (activity.integralOrder.getFlag() == 2) {
            CommonDialog commonDialog = new CommonDialog(activity.context,
                    activity.integralOrder.getDecription(),
                    activity.getString(R.string.confirm));
            commonDialog.setListener(new BillRefreshListener(this));
            // Touching outside cannot dismiss the dialog, so the user has to press confirm.
            commonDialog.setCanceledOnTouchOutside(false);
            commonDialog.show();
        } else {
            ToastUtil.showLongToast(activity.activityContext, (CharSequence) activity.integralOrder
                    .getDecription());

        }
    }
}
