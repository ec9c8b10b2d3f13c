/*
 * Opens the store page for a product. It builds a store entity carrying the product's store id and
 * starts ShoppingShopsStoreActivity with that entity under the "ShoppingInfo" extra.
 */
package com.fenreren.dstore.adapter;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;

class BrandStoreClickListener implements View.OnClickListener {
	BrandStoreGoodsAdapter adapter;
	GoodsChirdItem item;

	public BrandStoreClickListener(BrandStoreGoodsAdapter adapter, GoodsChirdItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public void onClick(View v) {
		ShoppingStore.ObjectEntity entity = new ShoppingStore.ObjectEntity();
		// Only the store id is set here, while the order list's store click also sets the store
		// name.
		entity.setStore_id(item.getStore_id());
		Intent intent = new Intent(adapter.context, ShoppingShopsStoreActivity.class);
		intent.putExtra("ShoppingInfo", entity);
		adapter.context.startActivity(intent);
	}
}
