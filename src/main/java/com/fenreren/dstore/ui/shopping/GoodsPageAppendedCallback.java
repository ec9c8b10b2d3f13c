/*
 * Appends the next page of goods to ShoppingDetailActivity's list and grid after a load-more
 * request. When the reply arrives it brings back the load-more text and hides its progress bar. An
 * empty reply, a non-1 flag and a network failure each lower pageIndex by one unless it is 1, so
 * the next load-more asks for the same page again. A page with no goods keeps pageIndex as it is.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import com.fenreren.dstore.entity.Goods;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;

class GoodsPageAppendedCallback implements SoapClient.ResultCallback {
    final ShoppingDetailActivity activity;

    GoodsPageAppendedCallback(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String url, String result) {
        activity.loadMoreText.setVisibility(View.VISIBLE);
        activity.loadMoreBar.setVisibility(View.GONE);
        activity.loadingDialog.dismiss();
        // An empty reply counts as a failure: pageIndex 3 goes back to 2, while 1 stays 1.
        if ("".equals(result)) {
            if (activity.pageIndex != 1) {
                activity.pageIndex--;
            }
            return;
        }
        Goods goods = JsonParser.parseJson(result, Goods.class);
        if (goods.getFlag() == 1) {
            Logger.debug("成功");
            // An empty page leaves pageIndex advanced and only tells the user there is no more
            // data.
            if (goods.getObject().size() == 0) {
                ToastUtil.showShortToast(activity.activityContext, "無更多數據");
                return;
            }
            //删除最后一个项使GridView不显示加载更多按钮
            int gridViewLength = activity.gridItems.size();
            // gridItems ends with the load-more placeholder unless the first page never loaded.
            if (gridViewLength > 0) {
                // Removing the placeholder, appending the goods and then adding a fresh
                // placeholder keeps one load-more item at the end: 20 goods plus 1 becomes 20 + 20
                // new + 1 = 41 items.
                activity.gridItems.remove(gridViewLength - 1);
            }

            // listItems carries no placeholder, so it only grows by the new goods.
            activity.listItems.addAll(goods.getObject());
            activity.gridItems.addAll(goods.getObject());
            //创建一个项，用于显示加载更多按钮
            GoodsChirdItem gci = new GoodsChirdItem();
            gci.setItem_type(1);
            activity.gridItems.add(gci);
            //刷新GridView
            activity.listAdapter.notifyDataSetChanged();
            activity.gridAdapter.notifyDataSetChanged();
        } else {
            Logger.debug("失败");
            // A non-1 flag rolls the page back the same way as an empty reply.
            if (activity.pageIndex != 1) {
                activity.pageIndex--;
            }
        }
    }

    @Override
    public void onFail(String url, String error) {
        activity.loadingDialog.dismiss();
        activity.loadMoreText.setVisibility(View.VISIBLE);
        activity.loadMoreBar.setVisibility(View.GONE);
        // A network failure rolls the page back too, so a retry requests the same page.
        if (activity.pageIndex != 1) {
            activity.pageIndex--;
        }
    }
}
