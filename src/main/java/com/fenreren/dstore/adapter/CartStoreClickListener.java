/*
 * Opens the store screen for a cart entry's store when clicked. It passes a store entity that
 * carries only the store id under the "ShoppingInfo" key, the same payload CartItemClickListener
 * sends when is_layout is 1.
 */
package com.fenreren.dstore.adapter;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.entity.CartInfoItem;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;

class CartStoreClickListener implements View.OnClickListener {
  final CartAdapter adapter;
  final CartInfoItem item;

  CartStoreClickListener(CartAdapter cartAdapter, CartInfoItem cartInfoItem) {
    adapter = cartAdapter;
    item = cartInfoItem;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(adapter.context, ShoppingShopsStoreActivity.class);
    ShoppingStore.ObjectEntity store = new ShoppingStore.ObjectEntity();
    store.setStore_id(item.getStore_id());
    intent.putExtra("ShoppingInfo", store);
    adapter.context.startActivity(intent);
  }
}
