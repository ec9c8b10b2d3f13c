/*
 * Handles the order reply of CreditApplyNumberActivity, showing loadingDialog while the call runs
 * and dismissing it on success or failure. On flag 1 it stores the order and its first item on the
 * activity, makes a new pay number and builds aliPayDialog. The dialog's cancel and password
 * callbacks both refer back to this object. Any other flag shows the server's description.
 */
package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.RechargePayDialog;
import com.fenreren.dstore.util.ToastUtil;

import java.util.UUID;

class ApplyNumberRequestCallback implements SoapClient.ResultCallback {
    final CreditApplyNumberActivity activity;

    ApplyNumberRequestCallback(CreditApplyNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String key, String error) {
        activity.loadingDialog.dismiss();
    }


    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String key, String result) {
        activity.loadingDialog.dismiss();
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showShortResToast(activity.mContext, R.string.net_error);
            return;
        }
        activity.order = JsonParser.parseJson(result, RechargeIntegralOrder.class);
        if (activity.order.getFlag() == 1) {
            // Only the first item supplies the price and pay type name, so the reply must hold at
            // least one item.
            activity.orderItem = activity.order.getObject().get(0);
            // A random UUID per accepted order gives each payment attempt its own pay number.
            activity.payNo = UUID.randomUUID().toString();
            activity.aliPayDialog = new RechargePayDialog(activity.mContext,
                    activity.getString(R.string.credit_number_buy), activity.orderItem.getPayTypeName(), String.valueOf(activity.orderItem.getPrice()), activity.order, new ApplyPayCancelListener(this));
            activity.aliPayDialog.setCallback(new ApplyNumberPayCallback(this));
        } else {
            ToastUtil.showLongToast(activity.mContext, activity.order.getDecription());
        }
    }
}
