/*
 * Handles the reply for a further page of brand store goods and appends it to listGoods and
 * gridGoods behind the pages already shown. On success and on failure alike it restores the
 * load-more text, hides the progress bar and dismisses the loading dialog. When the request fails
 * or the flag is not 1, pageIndex is stepped back so the same page can be asked for again. It is
 * never stepped back below 1.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import com.fenreren.dstore.entity.Goods;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;

class BrandStoreMoreGoodsCallback implements SoapClient.ResultCallback {
    final ShoppingBrandStoreActivity activity;

    BrandStoreMoreGoodsCallback(ShoppingBrandStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String method, String result) {
        activity.loadingDialog.dismiss();
        activity.loadMoreText.setVisibility(View.VISIBLE);
        activity.loadMoreBar.setVisibility(View.GONE);
        // pageIndex stays at 1 or above: from 3 it drops to 2, and from 1 it stays at 1.
        if (activity.pageIndex != 1) {
            activity.pageIndex--;
        }
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String result) {
    	   activity.loadMoreText.setVisibility(View.VISIBLE);
           activity.loadMoreBar.setVisibility(View.GONE);
           activity.loadingDialog.dismiss();
           Goods entities = JsonParser.parseJson(result, Goods.class);
           if (entities.getFlag() == 1) {
               Logger.debug("\u6210\u529F");
               // An empty page shows a short toast and returns before any list changes. The footer
               // stays in place, and pageIndex is not stepped back.
               if (entities.getObject().size() == 0) {
            	   ToastUtil.showShortToast(activity.context, "無更多數據");
                   return;
               }
               // drop the footer entry, append the page, then add the footer again
               int size = activity.gridGoods.size();
               // Assumes the last entry is the footer from BrandStoreGoodsCallback; an empty list
               // has no footer to drop. Example: 11 entries plus 10 new give 21.
               if (size > 0) {
                   activity.gridGoods.remove(size - 1);
               }
               activity.listGoods.addAll(entities.getObject());
               activity.gridGoods.addAll(entities.getObject());
               GoodsChirdItem footer = new GoodsChirdItem();
               footer.setItem_type(1);
               activity.gridGoods.add(footer);
               // Both adapters are refreshed only after both lists and the footer are updated.
               activity.gridAdapter.notifyDataSetChanged();
               activity.listAdapter.notifyDataSetChanged();
           } else {
               Logger.debug("\u5931\u8D25");
               if (activity.pageIndex != 1) {
                   activity.pageIndex--;
               }
           }
    }
}
