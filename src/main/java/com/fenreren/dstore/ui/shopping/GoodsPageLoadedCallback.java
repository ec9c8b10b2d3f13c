/*
 * Replaces ShoppingDetailActivity's goods with a fresh first page from the server, filling the
 * list and the grid from the same items. The grid gets one extra item of type 1 at its end, which
 * the append callback later removes, so the grid holds one entry more than the list. An empty
 * reply or a flag other than 1 leaves both lists as they were.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.entity.Goods;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;

class GoodsPageLoadedCallback implements SoapClient.ResultCallback {
    final ShoppingDetailActivity activity;

    GoodsPageLoadedCallback(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String url, String result) {
        activity.loadingDialog.dismiss();
        if ("".equals(result)) {
            return;
        }
        Goods goods = JsonParser.parseJson(result, Goods.class);
        if (goods.getFlag() == 1) {
            Logger.debug("成功");
            activity.listItems.clear();
            activity.gridItems.clear();
            for (GoodsChirdItem goodsChirdItem : goods.getObject()) {
                // Each item is marked LOADING_TYPE 0 as it is copied, and the same object goes
                // into both lists.
                goodsChirdItem.setLOADING_TYPE(0);
                activity.listItems.add(goodsChirdItem);
                activity.gridItems.add(goodsChirdItem);
            }
            //创建一个项，用于显示加载更多按钮
            GoodsChirdItem gci = new GoodsChirdItem();
            gci.setItem_type(1);
            activity.gridItems.add(gci);
            //刷新GridView
            activity.gridAdapter.notifyDataSetChanged();
            activity.listAdapter.notifyDataSetChanged();
        } else {
            Logger.debug("失败");
        }
    }

    @Override
    public void onFail(String url, String error) {
        activity.loadingDialog.dismiss();
    }
}
