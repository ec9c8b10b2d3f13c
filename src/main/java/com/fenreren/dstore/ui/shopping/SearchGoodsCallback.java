/*
 * Appends one page of goods search results to the search screen's list and grid data. Every
 * failure path steps pageIndex back by one unless it already is 1. The grid list ends with a
 * footer item of type 1 after each successful page.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import com.fenreren.dstore.entity.Goods;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;

class SearchGoodsCallback implements SoapClient.ResultCallback {
  final ShoppingSearchGoodsActivity activity;

  SearchGoodsCallback(ShoppingSearchGoodsActivity activity) {
    this.activity = activity;
  }

  @Override public void onFail(String str_exception, String Exception) {
    activity.loadingDialog.dismiss();
    activity.footerText.setVisibility(View.VISIBLE);
    activity.footerProgress.setVisibility(View.GONE);
    // Page 1 is never decremented, so pageIndex stays at 1 or above. For example, a failure on
    // page 3 leaves it at 2.
    if (activity.pageIndex != 1) activity.pageIndex--;
  }

  @Override public void onLoading() {
    activity.loadingDialog.show();
  }

  @Override public void onSuccess(String str_url, String result) {
    activity.footerText.setVisibility(View.VISIBLE);
    activity.footerProgress.setVisibility(View.GONE);
    activity.loadingDialog.dismiss();
    // An empty reply is treated as a failure for paging, but nothing is shown to the user.
    if ("".equals(result)) {
      if (activity.pageIndex != 1) activity.pageIndex--;
      return;
    }
    Goods goods = JsonParser.parseJson(result, Goods.class);
    if (goods.getFlag() == 1) {
      Logger.debug("成功");
      // An empty page keeps pageIndex and the existing footer as they are and only tells the user
      // there is no more data.
      if (goods.getObject().size() == 0) {
        ToastUtil.showShortToast(activity.context, "無更多數據");
        return;
      }
      int gridLastPosition = activity.gridGoods.size();

      // Drops the trailing footer so that new rows land before it; an empty list has none.
      if (gridLastPosition > 0) {
        activity.gridGoods.remove(gridLastPosition - 1);
      }

      for (GoodsChirdItem goodsChirdItem : goods.getObject()) {
        // Each new item is tagged with the current searchId as its loading type and added to both
        // lists, so the list and the grid hold the same goods in the same order.
        goodsChirdItem.setLOADING_TYPE(activity.searchId);
        activity.listGoods.add(goodsChirdItem);
        activity.gridGoods.add(goodsChirdItem);
      }
      // A fresh type-1 item is added back as the footer. For example, grid [a, b, F] plus page [c]
      // becomes [a, b, c, F].
      GoodsChirdItem goodsChirdItem = new GoodsChirdItem();
      goodsChirdItem.setItem_type(1);
      activity.gridGoods.add(goodsChirdItem);

      activity.listAdapter.notifyDataSetChanged();
      activity.gridAdapter.notifyDataSetChanged();
    } else {
      Logger.debug("失败");
      if (activity.pageIndex != 1) activity.pageIndex--;
    }
  }
}
