/*
 * Add-button handler for a store's second goods item. A logged-in user adds goods index 1 through
 * ShoppingStoreAdapter.addGoodsToCart, passing the second item's image and window position. A
 * store with fewer than two goods gets a toast instead. Anyone not logged in is sent to the
 * gesture login screen.
 */
package com.fenreren.dstore.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;

class SecondItemCartClickListener implements View.OnClickListener {
  final ShoppingStoreAdapter adapter;
  final ShoppingStore.ObjectEntity entity;
  final ShoppingStoreAdapter.ShopsViewHolder holder;

  SecondItemCartClickListener(ShoppingStoreAdapter storeAdapter, ShoppingStore.ObjectEntity store, ShoppingStoreAdapter.ShopsViewHolder shopsHolder) {
    adapter = storeAdapter;
    entity = store;
    holder = shopsHolder;
  }

  @Override
  public void onClick(View view) {
    if (CommonUtils.isLoggedIn(adapter.context)) {
      // The size check keeps index 1 in range for addGoodsToCart, because this button gets its
      // listener even when the second goods block is hidden.
      if (entity.getGoods().size() > 1) {
        int[] location = new int[2];
        holder.animImage2.getLocationInWindow(location);
        Drawable drawable = holder.animImage2.getDrawable();
        adapter.addGoodsToCart(entity, 1, drawable, location);
        return;
      }
      ToastUtil.showShortResToast(adapter.context, R.string.shopping_store_not_goods);
      return;
    }
    Intent intent = new Intent(adapter.context, GestureLoginAcitivity.class);
    adapter.context.startActivity(intent);
  }
}
