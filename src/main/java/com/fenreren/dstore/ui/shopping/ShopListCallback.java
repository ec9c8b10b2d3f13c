/*
 * Replaces the shop search screen's store list and grid with the stores from a server reply, and
 * shows the waiting dialog during the request. Each successful reply clears both lists first, so
 * the grid ends up as the stores plus one trailing item of type 1.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;

class ShopListCallback implements SoapClient.ResultCallback {
  final ShoppingSearchShopsActivity activity;

  ShopListCallback(ShoppingSearchShopsActivity activity) {
    this.activity = activity;
  }

  @Override public void onFail(String str_exception, String Exception) {
    activity.waitingDialog.dismiss();
  }

  @Override public void onLoading() {
    activity.waitingDialog.show();
  }

  @Override public void onSuccess(String str_url, String result) {
    activity.waitingDialog.dismiss();
    // An empty reply, like a flag other than 1, leaves the current lists untouched.
    if("".equals(result))return;
    ShoppingStore store = JsonParser.parseJson(result, ShoppingStore.class);
    if (store.getFlag() == 1) {
      Logger.debug("成功");
      activity.listStores.clear();
      activity.gridStores.clear();
      activity.listStores.addAll(store.getObject());
      activity.gridStores.addAll(store.getObject());

      // The extra type-1 entry goes only into the grid list, so the grid holds one more entry than
      // the list.
      ShoppingStore.ObjectEntity entity = new ShoppingStore.ObjectEntity();
      entity.setItem_type(1);

      activity.gridStores.add(entity);

      activity.gridAdapter.notifyDataSetChanged();
      activity.listAdapter.notifyDataSetChanged();
    } else {
      Logger.debug("失败");
    }
  }
}
