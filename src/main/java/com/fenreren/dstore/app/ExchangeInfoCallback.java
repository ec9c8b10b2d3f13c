/*
 * Handles the reply to an exchange status query. It always hides the loading dialog first. Status
 * "1" opens BillDetailActivity with the exchange info, marked as a pay bill detail. Status "-2"
 * counts as still pending and either offers another query or reports the server busy. An empty
 * list or any other status does nothing.
 */
package com.fenreren.dstore.app;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.UserAmountExchange;
import com.fenreren.dstore.entity.UserAmountExchangeInfo;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.wallet.mybill.BillDetailActivity;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;

/**
 * 查询兑换信息回调
 */
class ExchangeInfoCallback implements SoapClient.ResultCallback {

    final BaseWebViewAct activity;

    ExchangeInfoCallback(BaseWebViewAct activity) {
        this.activity = activity;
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
        UserAmountExchange entity = JsonParser.parseJson(result, UserAmountExchange.class);
        if (entity.getObject().size() == 0) {
            return;
        }
        final UserAmountExchangeInfo info = entity.getObject().get(0);
        // trim lets a status such as " 1 " match.
        if (info.getExchangeStatus().trim().equals("1")) {
            Intent intent = new Intent(activity.context, BillDetailActivity.class);
            intent.putExtra("isPayBillDetail", true);
            intent.putExtra("UserAmountExchangeInfo", info);
            activity.startActivity(intent);
        } else if (info.getExchangeStatus().trim().equals("-2")) {
            // retryCount is raised by every query, so after the first query (count 1) the user is
            // offered a retry; after the second (count 2) only the busy message appears.
            if (activity.retryCount < 2) {
                activity.showQueryOrderDialog();
            } else {
                DialogUtils.showConfirmDialog(activity.context, activity.getString(R.string.server_busy_msg));
            }
        }
    }
}
