/*
 * Handles the response to a recharge order request. After hiding the loading dialog, it parses a
 * RechargeIntegralOrder and, on flag 1, stores it on the parent and opens the pay-way dialog with
 * the parent as listener.
 */
package com.fenreren.dstore.util;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.net.SoapClient;

class RechargeOrderCallback implements SoapClient.ResultCallback {
    final RechargeOrderPayment parent;
    
    RechargeOrderCallback(RechargeOrderPayment parent) {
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
        // An empty body counts as a network failure and is not parsed.
        if (("").equalsIgnoreCase(result)) {
            ToastUtil.showLongResToast(parent.context,R.string.network_connection_fail);
            return;
        }
        RechargeIntegralOrder response = JsonParser.parseJson(result, RechargeIntegralOrder.class);
        if (response.getFlag() == 1) {
            // The order is stored on the parent before the dialog opens, so the parent holds it
            // while a pay way is being chosen; any other flag toasts the server's description.
            parent.order = response;
            DialogUtils.showPayWayDialog(parent.context, response, parent);
        } else {
            ToastUtil.showLongToast(parent.context, response.getDecription());
        }
    }
}
