/*
 * Handles the reply to an encrypted payment submission. It keeps the paid item so that, on
 * success, it can reload the page, requery that item's exchange status and close the pay dialog.
 * Flag -1 shows a dialog whose buttons lead to the password settings screen or close it. Any other
 * reply shows a toast.
 */
package com.fenreren.dstore.app;

import android.app.Activity;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * 付款结果回调
 */
class PaymentCallback implements SoapClient.ResultCallback {

    final BaseWebViewAct activity;
    final RechargeIntegralOrder.RechargeIntegralOrderItem item;

    PaymentCallback(BaseWebViewAct activity, RechargeIntegralOrder.RechargeIntegralOrderItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onFail(String apimethod, String msg) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String apimethod, String result) {
        activity.loadingDialog.dismiss();
        // An empty reply is taken as a network failure. A null reply does not match here and goes
        // on to parsing.
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showLongResToast(activity.context, R.string.network_connection_fail);
            return;
        }
        JSON json = JsonParser.parseJson(result, JSON.class);
        // The page is reloaded before the status query and before the pay dialog closes, which
        // relies on payDialog having been set by CartOrderCallback.
        if (json.getFlag() == 1) {
            ToastUtil.showShortToast(activity.context, json.getDecription());
            activity.webview.reload();//重新载入页面
            activity.queryExchangeInfo(item.getExchangeNo());
            activity.payDialog.dismissDialog();
        } else if (json.getFlag() == -1) {
            // The dialog is stored in the activity so that DismissDialogListener can close it
            // later.
            activity.dialog = DialogUtils.showHighlightMessageWithButtonsDialog((Activity) activity.context, json.getDecription(),
                    activity.getString(R.string.forggoten_pwd), activity.getString(R.string.cancel), new OpenAccountPwdListener(this), new DismissDialogListener(this));
        } else {
            ToastUtil.showLongToast(activity.context, json.getDecription());
        }
    }
}
