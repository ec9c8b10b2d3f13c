/*
 * Handles each further page of a store's goods by appending it to the goodsList and gridGoodsList
 * that the first-page callback filled. Every reply, success or failure, makes the footer text
 * visible and hides its progress bar. pageIndex is stepped back by one on a failed call, an
 * empty-string reply or a flag other than 1, but never while it is 1.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.Goods;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;

class ShoppingShopsStoreLoadMoreCallback implements SoapClient.ResultCallback {
  final ShoppingShopsStoreActivity activity;

  ShoppingShopsStoreLoadMoreCallback(ShoppingShopsStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String methodName, String result) {
    activity.footerText.setVisibility(View.VISIBLE);
    activity.footerProgress.setVisibility(View.GONE);
    activity.loadingDialog.dismiss();

    if (!"".equals(result)) {
      Goods goods = JsonParser.parseJson(result, Goods.class);
      if (goods.getFlag() == 1) {
        Logger.debug("成功");

        // A successful but empty page changes neither list nor pageIndex and only shows the
        // no-more-data toast.
        if (goods.getObject().size() == 0) {
          ToastUtil.showShortToast(activity.context,
              activity.getString(R.string.business_no_moredata));
        } else {
          // Removes the trailing item_type 1 entry from the previous load, if the first page
          // loaded one.
          int size = activity.gridGoodsList.size();
          if (size > 0) {
            activity.gridGoodsList.remove(size - 1);
          }
          for (GoodsChirdItem item : goods.getObject()) {
            item.setLOADING_TYPE(1);
            activity.goodsList.add(item);
            activity.gridGoodsList.add(item);
          }

          // A fresh item_type 1 entry is appended so the grid list once more ends with one.
          GoodsChirdItem item = new GoodsChirdItem();
          item.setItem_type(1);
          activity.gridGoodsList.add(item);

          activity.goodsListAdapter.notifyDataSetChanged();
          activity.goodsGridAdapter.notifyDataSetChanged();
          CommonUtils.adjustListViewHeight(activity.shopping_detail_listview);
        }
      } else {
        Logger.debug("失败");
        // Example: if the request for page 3 comes back with a flag other than 1, pageIndex drops
        // to 2; at page 1 it stays 1.
        if (activity.pageIndex != 1) {
          activity.pageIndex--;
        }
      }
    } else {
      if (activity.pageIndex != 1) {
        activity.pageIndex--;
      }
    }
  }

  @Override
  public void onFail(String methodName, String result) {
    activity.loadingDialog.dismiss();
    activity.footerText.setVisibility(View.VISIBLE);
    activity.footerProgress.setVisibility(View.GONE);

    // Same rollback as in onSuccess: a failed call for page 2 puts pageIndex back to 1.
    if (activity.pageIndex != 1) {
      activity.pageIndex--;
    }
  }

  @Override
  public void onLoading() {
    activity.loadingDialog.show();
  }
}
