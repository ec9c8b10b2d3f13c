/*
 * Handles the result of a recharge-order SOAP request for BaseWebViewAct. The activity's loading
 * dialog is shown when loading starts and dismissed on success or failure. On success the JSON
 * becomes a RechargeIntegralOrder: with a flag of 1 and at least one item, a RechargePayDialog is
 * built with the first item preselected, using PayDialogCancelListener for cancel and
 * PayItemCallback for password confirmation. Any other flag toasts the server's description
 * instead.
 */
package com.fenreren.dstore.app;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.RechargePayDialog;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.ToastUtil;

class RechargeOrderCallback implements SoapClient.ResultCallback {
    final BaseWebViewAct activity;

    RechargeOrderCallback(BaseWebViewAct activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String method, String result) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String result) {
        activity.loadingDialog.dismiss();

        // A pay dialog already on screen makes this response a no-op, so a repeated result cannot
        // replace the dialog or reset selectedItem.
        if (activity.payDialog != null &&activity.payDialog.isDialogShowing())
            return;

        RechargeIntegralOrder rechargeIntegralOrder = JsonParser.parseJson(result, RechargeIntegralOrder.class);
        if (rechargeIntegralOrder.getFlag() == 1) {
            if (rechargeIntegralOrder.getObject().size() > 0) {

                activity.selectedItem = rechargeIntegralOrder.getObject().get(0);

                activity.payDialog = new RechargePayDialog(activity.context, activity.getString(R.string.paybill), activity.selectedItem.getPayTypeName(), TextHelper.formatPrice(activity.selectedItem.getPrice()), rechargeIntegralOrder,
                        new PayDialogCancelListener(this)
                );
                activity.payDialog.setCallback(new PayItemCallback(this));
            }

        } else {
            ToastUtil.showLongToast(activity.context, rechargeIntegralOrder.getDecription());
        }
    }
}
