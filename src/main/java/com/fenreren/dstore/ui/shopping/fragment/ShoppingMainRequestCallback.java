/*
 * Handles the reply to one paged store request of the main shopping fragment. Both outcomes show
 * the footer text again and hide its progress bar. A reply with flag 1 appends the page's stores
 * to the list data and the grid data. A failure or any other flag steps the fragment's pageIndex
 * back.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import android.view.View;

import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;

class ShoppingMainRequestCallback implements SoapClient.ResultCallback  {
  final ShoppingMainFragment fragment;

  ShoppingMainRequestCallback(ShoppingMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onFail(
    String method,
    String result
  ) {
    fragment.footerText.setVisibility(View.VISIBLE);
    fragment.footerProgress.setVisibility(View.GONE);
    // Stepping back lets the next request ask for the same page again; page 1 is left as it is.
    if (fragment.pageIndex != 1) {
      fragment.pageIndex--;
    }
  }

  @Override public void onLoading() {
  }

  @Override public void onSuccess(
    String method,
    String result
  ) {
    fragment.footerText.setVisibility(View.VISIBLE);
    fragment.footerProgress.setVisibility(View.GONE);
    ShoppingStore store = JsonParser.parseJson(result, ShoppingStore.class);
    if (store.getFlag() == 1) {
      Logger.debug("成功");
      // An empty page adds nothing, shows a toast and keeps pageIndex where it is.
      if (store.getObject().size()==0){
        ToastUtil.showShortToast(fragment.context, "無更多數據");
        return;
      }
      fragment.listStores.addAll(store.getObject());
      fragment.gridStores.addAll(store.getObject());
      // Trailing entry with item_type 1 goes into the grid data only, after each non-empty page;
      // e.g. two pages of 10 stores give 20 list entries and 22 grid entries.
      ShoppingStore.ObjectEntity store1 = new ShoppingStore.ObjectEntity();
      store1.setItem_type(1);
      fragment.gridStores.add(store1);
      fragment.goodsAdapter.notifyDataSetChanged();
      fragment.listAdapter.notifyDataSetChanged();
    } else {
      Logger.debug("失败");
      if (fragment.pageIndex != 1) {
        fragment.pageIndex--;
      }
    }
  }
}
