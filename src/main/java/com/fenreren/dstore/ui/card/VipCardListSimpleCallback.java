/*
 * Does the same refresh as VipCardListCallback but without a loading dialog. The server list
 * replaces the shown cards and the stored VipCardItem rows, and a failure only toasts the error
 * text.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.VipCardItem;
import com.fenreren.dstore.entity.VipCardList;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import org.litepal.crud.DataSupport;

class VipCardListSimpleCallback implements SoapClient.ResultCallback {
  final VIPListActivity activity;

  VipCardListSimpleCallback(VIPListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFail(String methodName, String err) {
    ToastUtil.showLongToast(activity.context, err);
  }

  @Override
  public void onLoading() {

  }

  @Override
  public void onSuccess(String methodName, String result) {
    // An empty reply toasts a network error and leaves both the screen and the cache untouched.
    if ("".equalsIgnoreCase(result)) {
      ToastUtil.showShortResToast(activity.context, R.string.net_error);
      return;
    }
    // Clearing first keeps the shown list identical to the reply instead of growing with each
    // call.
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
