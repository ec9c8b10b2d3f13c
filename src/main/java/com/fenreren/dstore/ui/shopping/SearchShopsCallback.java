/*
 * Handles the result of a paged shop search for the search-shops activity. onLoading shows the
 * loading dialog; onSuccess and onFail close it and restore the list footer text in place of its
 * progress view. A page with stores replaces the contents of both the list and the grid, and the
 * grid also gets one trailing entry. An empty reply, a flag other than 1 or a network failure
 * decrements the shared pageIndex unless it is already 1, so page 3 failing leaves pageIndex at 2.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;

/**
 * 搜索商铺的回调
 *
 */
class SearchShopsCallback implements SoapClient.ResultCallback {
    final ShoppingSearchShopsActivity activity;

    SearchShopsCallback(ShoppingSearchShopsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    /**
     * call the methods about showing the stores
     */
    @Override
    public void onSuccess(String methodName, String result) {
        // The footer goes back to showing text and hides its spinner before the result is
        // examined, on every success path including the early returns.
        activity.footerText.setVisibility(View.VISIBLE);
        activity.footerProgress.setVisibility(View.GONE);
        activity.loadingDialog.dismiss();
        // An empty string means no usable page, so the index steps back one page.
        if ("".equals(result)) {
            //the page is invalid
            if (activity.pageIndex != 1) {
                activity.pageIndex--;
            }
            return;
        }

        // flag 1 marks a successful query; other flags only roll back the page index.
        ShoppingStore items = JsonParser.parseJson(result,
                ShoppingStore.class);
        if (items.getFlag() == 1) {
            //success
            Logger.debug("成功");
            //没有更多数据
            if (items.getObject().size() == 0) {
                // An empty store list shows a toast and returns before clearing, so the stores
                // already shown and pageIndex stay as they were.
                ToastUtil.showShortToast(activity.context,
                        "無更多數據");
                return;
            }

            //clear the old data
            activity.listStores.clear();
            activity.gridStores.clear();
            //add data to the list&grid
            activity.listStores.addAll(items.getObject());
            //because there have a "bottom" button so need more one
            activity.gridStores.addAll(items.getObject());
            // The grid gets one extra entry with item_type 1 after the real stores; for 20 stores
            // returned the grid holds 21 items and the list 20.
            ShoppingStore.ObjectEntity obj = new ShoppingStore.ObjectEntity();
            obj.setItem_type(1);
            activity.gridStores.add(obj);
            // Both adapters are notified only after both collections are rebuilt, so neither view
            // redraws from half-updated data.
            activity.gridAdapter.notifyDataSetChanged();
            activity.listAdapter.notifyDataSetChanged();

        } else {
            Logger.debug("失败");
            if (activity.pageIndex != 1) {
                activity.pageIndex--;
            }
        }


    }

    @Override
    public void onFail(String methodName, String errorMsg) {
        activity.loadingDialog.dismiss();
        //the page is invalid
        activity.footerText.setVisibility(View.VISIBLE);
        activity.footerProgress.setVisibility(View.GONE);
        // Same rollback as an invalid reply: page 1 is never decremented below 1.
        if (activity.pageIndex != 1) {
            activity.pageIndex--;
        }
    }
}
