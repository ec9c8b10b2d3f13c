/*
 * Handles the result of an order status query for a RechargeOrderPayment and decides where the
 * user goes next. Only the first record of the parsed list is examined. Status 1 opens a detail
 * screen, status -2 either asks again or reports the server as busy, and any other status does
 * nothing.
 */
package com.fenreren.dstore.util;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.UserAmountExchange;
import com.fenreren.dstore.entity.UserAmountExchangeInfo;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.business.BusinessAddCommentActivity;
import com.fenreren.dstore.ui.wallet.mybill.BillDetailActivity;

class OrderStatusCallback implements SoapClient.ResultCallback {
    final RechargeOrderPayment parent;
    
    OrderStatusCallback(RechargeOrderPayment parent) {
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
        UserAmountExchange response = JsonParser.parseJson(result, UserAmountExchange.class);
         // An empty list ends the call here, with the loading dialog already hidden.
         if (response.getObject().size() == 0) {
            return;
        }
        UserAmountExchangeInfo info = response.getObject().get(0);
        if (info.getExchangeStatus().trim().equals("1")) {
            // Oper type "11" opens BusinessAddCommentActivity and any other type opens
            // BillDetailActivity; both receive the record and isPayBillDetail set to true.
            if ("11".equalsIgnoreCase(info.getOperType())) {
                Intent intent = new Intent(parent.context, BusinessAddCommentActivity.class);
                intent.putExtra("isPayBillDetail", true);
                intent.putExtra("UserAmountExchangeInfo", info);
                parent.context.startActivity(intent);
            } else {
                Intent intent = new Intent(parent.context, BillDetailActivity.class);
                intent.putExtra("isPayBillDetail", true);
                intent.putExtra("UserAmountExchangeInfo", info);
                parent.context.startActivity(intent);
            }
        } else if (info.getExchangeStatus().trim().equals("-2")) {
            // While queryCount is below 2, the parent's own confirm dialog is shown; from 2 on, a
            // plain server-busy message is shown instead.
            if (parent.queryCount < 2) {
                parent.showConfirmDialog();
            } else {
                DialogUtils.showConfirmDialog(parent.context,
                        parent.context.getString(R.string.server_busy_msg));
            }
        }
    }
}
