/*
 * Loads the first page of goods for the brand store screen. It shows the loading dialog while the
 * request runs and dismisses it on either outcome. On flag 1 it replaces listGoods and gridGoods
 * with the reply. The grid list also gets one trailing footer entry, so for 10 goods the list
 * adapter sees 10 items and the grid adapter sees 11.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.entity.Goods;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;

class BrandStoreGoodsCallback implements SoapClient.ResultCallback {
    final ShoppingBrandStoreActivity activity;

    BrandStoreGoodsCallback(ShoppingBrandStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String s, String s1) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String tag, String s1) {
    	 activity.loadingDialog.dismiss();
         Goods entities = JsonParser.parseJson(s1, Goods.class);
         if (entities.getFlag() == 1) {
             Logger.debug("\u6210\u529F");
             // Both lists are cleared before filling, so this reply replaces earlier pages rather
             // than adding to them.
             activity.listGoods.clear();
             activity.gridGoods.clear();
             activity.listGoods.addAll(entities.getObject());
             activity.gridGoods.addAll(entities.getObject());
             // footer entry shown after the goods
             GoodsChirdItem entity2 = new GoodsChirdItem();
             entity2.setItem_type(1);
             activity.gridGoods.add(entity2);
             activity.listAdapter.notifyDataSetChanged();
             activity.gridAdapter.notifyDataSetChanged();
         } else {
             Logger.debug("\u5931\u8D25");
         }
    }
}
