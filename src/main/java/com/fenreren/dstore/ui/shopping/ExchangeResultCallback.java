/*
 * Interprets the result of an exchange-status query after payment. Only the first returned record
 * is read. Status "1" opens the bill detail screen with that record and closes the shopping
 * screens behind it. Status "-2" either offers another query or reports that the server is busy.
 * Any other status only dismisses the loading dialog.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.UserAmountExchange;
import com.fenreren.dstore.entity.UserAmountExchangeInfo;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.wallet.mybill.BillDetailActivity;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;

class ExchangeResultCallback implements SoapClient.ResultCallback {
  final ShoppingWriteOrderActivity activity;

  ExchangeResultCallback(ShoppingWriteOrderActivity activity) {
    this.activity = activity;
  }

  @Override public void onFail(String str_exception, String Exception) {
    activity.loadingDialog.dismiss();
  }

  @Override public void onLoading() {
    activity.loadingDialog.show();
  }

  @Override public void onSuccess(String str_url, String result) {
    activity.loadingDialog.dismiss();
    UserAmountExchange exchange = JsonParser.parseJson(result, UserAmountExchange.class);
    // An empty record list ends handling silently, with no message to the user.
    if(exchange.getObject().size()==0)
      return;
    UserAmountExchangeInfo ua= exchange.getObject().get(0);
    // Statuses are compared after trimming whitespace, so a padded " 1 " still counts as paid.
    if(ua.getExchangeStatus().trim().equals("1")){
      Intent intent = new Intent(activity.context, BillDetailActivity.class);
      intent.putExtra("isPayBillDetail",true);
      intent.putExtra("UserAmountExchangeInfo",ua);
      activity.startActivity(intent);
      // Finishing the write-order, cart, info and detail screens removes them from the back stack
      // behind the bill detail.
      MyApplication.getInstance().finishActivityOfClass(ShoppingWriteOrderActivity.class);
      MyApplication.getInstance().finishActivityOfClass(ShoppingCartActivity.class);
      MyApplication.getInstance().finishActivityOfClass(ShoppingInfoActivity.class);
      MyApplication.getInstance().finishActivityOfClass(ShoppingDetailActivity.class);
    }else if(ua.getExchangeStatus().trim().equals("-2")){
      // A queryCount below 2 shows the activity's confirm dialog for another check. At 2 or more a
      // server-busy message is shown instead.
      if(activity.queryCount<2){
        activity.showConfirmDialog();
      }else{
        DialogUtils.showConfirmDialog(activity.context,activity.getString(R.string.server_busy_msg));
      }
    }
  }
}
