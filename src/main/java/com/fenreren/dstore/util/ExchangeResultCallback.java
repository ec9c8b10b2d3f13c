/*
 * Handles a SOAP exchange request for a RechargeOrderPayment. It shows the parent's loading dialog
 * while loading and hides it on every outcome. On a flag of 1 it queries the order again and
 * closes the trading dialog.
 */
package com.fenreren.dstore.util;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;

class ExchangeResultCallback implements SoapClient.ResultCallback {
    final RechargeOrderPayment parent;
    
    ExchangeResultCallback(RechargeOrderPayment parent) {
        this.parent = parent;
    }

    @Override
    public void onFail(String method, String result) {
        parent.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        parent.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String result) {
        parent.loadingDialog.dismiss();
        // An empty body is reported as a network failure and ends the call before parsing.
        if (("").equalsIgnoreCase(result)) {
            ToastUtil.showLongResToast(parent.context,R.string.network_connection_fail);
            return;
        }
        JSON json = JsonParser.parseJson(result, JSON.class);
        ToastUtil.showShortToast(parent.context, json.getDecription());
        // The description is toasted whatever the flag; only flag 1 goes on to query again using
        // parent.orderItem.
        if (json.getFlag() == 1) {
            parent.queryOrder(parent.orderItem.getExchangeNo());
            parent.tradingDialog.dismiss();
        }
    }
}
