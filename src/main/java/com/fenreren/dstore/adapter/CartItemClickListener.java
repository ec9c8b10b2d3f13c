/*
 * Opens a detail screen for a tapped cart entry, chosen by its is_layout value. 0 opens the goods
 * screen, 1 opens the store screen, and any other value does nothing.
 */
package com.fenreren.dstore.adapter;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.entity.CartInfoItem;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.ui.shopping.ShoppingInfoActivity;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;

class CartItemClickListener implements View.OnClickListener {
  final CartAdapter adapter;
  final CartInfoItem item;

  CartItemClickListener(CartAdapter cartAdapter, CartInfoItem cartInfoItem) {
    adapter = cartAdapter;
    item = cartInfoItem;
  }

  @Override
  public void onClick(View view) {
    if (item.getIs_layout() == 0) {
      Intent goodsIntent = new Intent(adapter.context, ShoppingInfoActivity.class);
      // Only the name, id and shop price are copied into a new GoodsChirdItem, and the shop price
      // goes into its promote price field. The extra carries only these fields.
      GoodsChirdItem goods = new GoodsChirdItem();
      goods.setGoods_name(item.getGoods_name());
      goods.setPromote_price(item.getShop_price());
      goods.setGoods_id(item.getGoods_id());
      goodsIntent.putExtra("ShoppingInfo", goods);
      adapter.context.startActivity(goodsIntent);
    } else if (item.getIs_layout() == 1) {
      Intent storeIntent = new Intent(adapter.context, ShoppingShopsStoreActivity.class);
      // Both branches use the same "ShoppingInfo" extra key. In this branch it holds a store
      // entity carrying just the store id.
      ShoppingStore.ObjectEntity store = new ShoppingStore.ObjectEntity();
      store.setStore_id(item.getStore_id());
      storeIntent.putExtra("ShoppingInfo", store);
      adapter.context.startActivity(storeIntent);
    }
  }
}
