/*
 * Handles the recharge-order reply of Credit_WeiChatActivity, showing loadingDialog during the
 * call and dismissing it on success or failure. On flag 1 it stores the order and its first item,
 * records the account in history and makes the payNo that submitExchange later sends. It then
 * opens a RechargePayDialog wired to the cancel and password callbacks.
 */
package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.RechargePayDialog;
import com.fenreren.dstore.util.ToastUtil;

import java.util.UUID;

class WeiChatRechargeCallback implements SoapClient.ResultCallback {
    final Credit_WeiChatActivity activity;

    WeiChatRechargeCallback(Credit_WeiChatActivity activity) {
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
            ToastUtil.showLongResToast(activity.mContext, R.string.network_connection_fail);
            return;
        }
        activity.rechargeOrder = JsonParser.parseJson(result, RechargeIntegralOrder.class);
        if (activity.rechargeOrder.getFlag() == 1) {
            activity.rechargeItem = activity.rechargeOrder.getObject().get(0);
            // History is written only once the server accepts the order, so a rejected order adds
            // no account here.
            activity.saveHistoryRecord();
            activity.payNo = UUID.randomUUID().toString();
            // The dialog shows the amount typed in moneyInput, in CNY, not the item's price.
            activity.payDialog = new RechargePayDialog(activity.mContext,
                    activity.getString(R.string.credit_weichat), activity.rechargeItem.getPayTypeName(), activity.moneyInput.getText().toString(), "CNY", activity.rechargeOrder, new WeiChatPayCancelListener(this));
            activity.payDialog.setCallback(new WeiChatPayCallback(this));
        } else {

            ToastUtil.showLongToast(activity.mContext, activity.rechargeOrder.getDecription());

        }
    }
}
