/*
 * Handles the first page of a store's goods by refilling the activity's goodsList and
 * gridGoodsList from the reply and refreshing both adapters. Each item is marked LOADING_TYPE 1,
 * the store title comes from the first item, and the grid list gets one extra item_type 1 entry at
 * its end.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.entity.Goods;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;

class ShoppingShopsStoreGoodsCallback implements SoapClient.ResultCallback {
  final ShoppingShopsStoreActivity activity;

  ShoppingShopsStoreGoodsCallback(ShoppingShopsStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String methodName, String result) {
    if (activity.loadingDialog != null) {
      activity.loadingDialog.dismiss();
    }

    // An empty-string reply is ignored, and so is a flag other than 1, apart from a debug log; the
    // lists keep their old contents.
    if (!"".equals(result)) {
      Goods goods = JsonParser.parseJson(result, Goods.class);
      if (goods.getFlag() == 1) {
        Logger.debug("成功");
        // Both lists are cleared first, so a repeated reply replaces the data rather than
        // appending to it.
        activity.goodsList.clear();
        activity.gridGoodsList.clear();
        for (GoodsChirdItem item : goods.getObject()) {
          item.setLOADING_TYPE(1);
          activity.goodsList.add(item);
          activity.gridGoodsList.add(item);
        }

        if (goods.getObject().size() > 0) {
          activity.shopping_shops_title.setText(goods.getObject()
              .get(0).getStore_name());
        }

        // This trailing item_type 1 entry is the one the load-more callback removes before it
        // appends the next page.
        GoodsChirdItem item = new GoodsChirdItem();
        item.setItem_type(1);
        activity.gridGoodsList.add(item);

        activity.goodsGridAdapter.notifyDataSetChanged();
        activity.goodsListAdapter.notifyDataSetChanged();
        // Runs after the adapters are notified, so the list height is measured with the new rows.
        CommonUtils.adjustListViewHeight(activity.shopping_detail_listview);
      } else {
        Logger.debug("失败");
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
