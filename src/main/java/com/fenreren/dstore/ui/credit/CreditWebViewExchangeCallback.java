/*
 * Handles the reply to an exchange lookup started from the web screen. The loading dialog is shown
 * while the request runs. On success the dialog is dismissed and the web screen is finished before
 * the reply is parsed. With flag 1 and a non-empty list, the first UserAmountExchangeInfo picks
 * the next screen. That screen receives the info as the "UserAmountExchangeInfo" extra.
 */
package com.fenreren.dstore.ui.credit;

import android.content.Intent;

import com.fenreren.dstore.entity.UserAmountExchange;
import com.fenreren.dstore.entity.UserAmountExchangeInfo;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.business.BusinessAddCommentActivity;
import com.fenreren.dstore.ui.wallet.mybill.BillDetailActivity;
import com.fenreren.dstore.util.JsonParser;

class CreditWebViewExchangeCallback implements SoapClient.ResultCallback {
    final CreditWebViewActivity activity;

    CreditWebViewExchangeCallback(CreditWebViewActivity creditWebViewActivity) {
        this.activity = creditWebViewActivity;
    }

    @Override
    public void onSuccess(String methodName, String result) {
        this.activity.loadingDialog.dismiss();
        // finish runs before any check, so an empty list or a flag other than 1 simply closes the
        // web screen.
        this.activity.finish();
        UserAmountExchange userAmountExchange = JsonParser.parseJson(result, UserAmountExchange.class);
        // An empty list stops here; getObject must not return null.
        if (userAmountExchange.getObject().size() != 0) {
            if (userAmountExchange.getFlag() != 1 || userAmountExchange.getObject().size() <= 0) {
                return;
            }
            UserAmountExchangeInfo amountExchangeInfo = userAmountExchange.getObject().get(0);
            // Status is trimmed before comparing, so " 1 " counts as "1"; getExchangeStatus must
            // not be null.
            if (!amountExchangeInfo.getExchangeStatus().trim().equals("1")) {
                this.activity.intent = new Intent(this.activity.context, BillDetailActivity.class);
                this.activity.intent.putExtra("UserAmountExchangeInfo", amountExchangeInfo);
                this.activity.startActivity(this.activity.intent);
            } else if ("11".equalsIgnoreCase(amountExchangeInfo.getOperType())) {
                this.activity.intent = new Intent(this.activity.context, BusinessAddCommentActivity.class);
                this.activity.intent.putExtra("isPayBillDetail", true);
                this.activity.intent.putExtra("UserAmountExchangeInfo", amountExchangeInfo);
                this.activity.startActivity(this.activity.intent);
            } else {
                this.activity.intent = new Intent(this.activity.context, BillDetailActivity.class);
                this.activity.intent.putExtra("UserAmountExchangeInfo", amountExchangeInfo);
                this.activity.startActivity(this.activity.intent);
            }
        }
    }

    @Override
    public void onFail(String methodName, String errorMsg) {
        // Failure closes the dialog but, unlike success, leaves the web screen open.
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        this.activity.loadingDialog.show();
    }
}
