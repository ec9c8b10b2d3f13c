/*
 * Handles the reply to an exchange-status query for ShoppingMainBillActivity, showing the shared
 * loadingDialog in onLoading and dismissing it in both onSuccess and onFail. Only the first
 * exchange record is read: status "1" swaps the bill screen for BillDetailActivity, and status
 * "-2" goes to the activity's retry-or-busy path.
 */
package com.fenreren.dstore.ui.shopping;

import android.app.Activity;
import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.UserAmountExchange;
import com.fenreren.dstore.entity.UserAmountExchangeInfo;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.wallet.mybill.BillDetailActivity;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;

class ShoppingMainBillExchangeStatusCallback implements SoapClient.ResultCallback {
  final ShoppingMainBillActivity activity;

  ShoppingMainBillExchangeStatusCallback(ShoppingMainBillActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String methodName, String result) {
    // Dismissed before parsing, so the dialog closes even when the record list is empty.
    activity.loadingDialog.dismiss();
    UserAmountExchange amountExchange = JsonParser.parseJson(result,
        UserAmountExchange.class);

    // Guards the get(0) below; an empty list ends handling with no message shown.
    if (amountExchange.getObject().size() == 0) {
      return;
    }

    final UserAmountExchangeInfo exchangeInfo = amountExchange.getObject()
        .get(0);

    // Trimming first lets a padded value such as " 1 " still match.
    if (exchangeInfo.getExchangeStatus().trim().equals("1")) {
      Intent intent = new Intent(activity.activityContext, BillDetailActivity.class);
      intent.putExtra("isPayBillDetail", true);
      intent.putExtra("UserAmountExchangeInfo", exchangeInfo);
      // finish is called before startActivity, so the bill screen leaves the back stack; the
      // record is passed as the UserAmountExchangeInfo extra, with isPayBillDetail set to true.
      activity.finish();
      activity.startActivity(intent);
    } else if (exchangeInfo.getExchangeStatus().trim().equals("-2")) {
      // "-2" asks whether to query again while requestCount is 0 or 1; after that a server-busy
      // dialog is shown. Other statuses do nothing.
      if (activity.requestCount < 2) {
        activity.confirmQueryOrder(exchangeInfo.getExchangeNo());
      } else {
        DialogUtils.showConfirmDialog(activity.activityContext, activity.getString(R.string.server_busy_msg));
      }
    }
  }

  @Override
  public void onFail(String methodName, String result) {
    activity.loadingDialog.dismiss();
  }

  @Override
  public void onLoading() {
    activity.loadingDialog.show();
  }
}
