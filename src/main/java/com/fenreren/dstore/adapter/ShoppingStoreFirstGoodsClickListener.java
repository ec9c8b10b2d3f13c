/*
 * Opens ShoppingInfoActivity for a store's first listed goods. It builds a GoodsChirdItem from
 * that goods entry plus the store's name and logo.
 */
package com.fenreren.dstore.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.ui.shopping.ShoppingInfoActivity;

/**
 * ShoppingStoreAdapter item中的 第一個商品點擊事件<br>
 * 通過構造函數傳入展示數據
 * 
 *
 */
class ShoppingStoreFirstGoodsClickListener implements OnClickListener
{
	final ShoppingStoreAdapter adapter;
	final ShoppingStore.ObjectEntity store;

	ShoppingStoreFirstGoodsClickListener(ShoppingStoreAdapter adapter, ShoppingStore.ObjectEntity store)
	{
		this.adapter = adapter;
		this.store = store;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(adapter.context, ShoppingInfoActivity.class);
		GoodsChirdItem info = new GoodsChirdItem();
		// Index 0 requires the store's goods list to be non-empty. Only the id, name, store name,
		// logo and both prices are copied; other fields keep GoodsChirdItem's defaults.
		info.setGoods_id((store.getGoods().get(0).getGoods_id()));
		info.setGoods_name(store.getGoods().get(0).getGoods_name());
		info.setStore_name(store.getStore_name());
		info.setStore_logo(store.getStore_logo());
		info.setShop_price(store.getGoods().get(0).getShop_price());
		info.setMarket_price(store.getGoods().get(0).getMarket_price());
		intent.putExtra("ShoppingInfo", info);
		adapter.context.startActivity(intent);
	}
}
