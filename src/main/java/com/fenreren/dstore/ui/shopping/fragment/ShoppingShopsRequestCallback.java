/*
 * Handles a shops request whose reply replaces the fragment's data instead of adding a page to it.
 * onLoading shows the loading dialog, and both outcomes dismiss it. A reply with flag 1 clears the
 * list data and the grid data, refills both with the returned stores and adds one trailing
 * item_type 1 entry to the grid. Any other reply leaves the data as it was, and pageIndex and the
 * footer are not touched here.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;

class ShoppingShopsRequestCallback implements SoapClient.ResultCallback  {
  final ShoppingShopsFragment fragment;

  ShoppingShopsRequestCallback(ShoppingShopsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onFail(
    String method,
    String result
  ) {
    fragment.loadingDialog.dismiss();
  }

  @Override public void onLoading() {
    fragment.loadingDialog.show();
  }

  @Override public void onSuccess(
    String method,
    String result
  ) {
    fragment.loadingDialog.dismiss();
    ShoppingStore store = JsonParser.parseJson(result, ShoppingStore.class);
    if (store.getFlag() == 1) {
      Logger.debug("成功");
      // Because both lists are cleared first, an empty reply leaves the list empty and the grid
      // with only its single placeholder entry.
      fragment.listStores.clear();
      fragment.gridStores.clear();
      fragment.listStores.addAll(store.getObject());
      fragment.gridStores.addAll(store.getObject());
      ShoppingStore.ObjectEntity store1 = new ShoppingStore.ObjectEntity();
      store1.setItem_type(1);
      fragment.gridStores.add(store1);
      fragment.goodsAdapter.notifyDataSetChanged();
      fragment.listAdapter.notifyDataSetChanged();
    } else {
      Logger.debug("失败");
    }
  }
}
