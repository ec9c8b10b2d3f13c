/*
 * Loads the user's VIP card list behind a loading dialog. The server's list replaces both the
 * cards on screen and every stored VipCardItem row. A failure toasts the error text and dismisses
 * the dialog.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.VipCardItem;
import com.fenreren.dstore.entity.VipCardList;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import org.litepal.crud.DataSupport;

class VipCardListCallback implements SoapClient.ResultCallback {
  final VIPListActivity activity;

  VipCardListCallback(VIPListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFail(String methodName, String err) {
    ToastUtil.showLongToast(activity.context, err);
    activity.loadingDialog.dismiss();
  }

  @Override
  public void onLoading() {
    activity.loadingDialog.show();
  }

  @Override
  public void onSuccess(String methodName, String result) {
    activity.loadingDialog.dismiss();
    // Only an exact empty string counts as a network error; in that case the screen and the cache
    // keep their old contents.
    if ("".equalsIgnoreCase(result)) {
      ToastUtil.showShortResToast(activity.context, R.string.net_error);
      return;
    }
    // Clearing before addAll makes the screen show exactly the server's list, with no rows left
    // from earlier loads.
    activity.vipCards.clear();
    VipCardList list = JsonParser.parseJson(result, VipCardList.class);
    activity.vipCards.addAll(list.getObject());
    activity.adapter.notifyDataSetChanged();
    // Replace the locally cached cards with the fresh list
    DataSupport.deleteAll(VipCardItem.class);
    for (VipCardItem item : list.getObject()) {
      item.save();
    }
  }
}
