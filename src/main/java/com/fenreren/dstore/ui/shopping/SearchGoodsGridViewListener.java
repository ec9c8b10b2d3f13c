/*
 * Item click handler for the goods grid on the search screen. It forwards every argument unchanged
 * to the activity's GridViewItemClick, which decides what a tap on an item does.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.AdapterView;

/**
 * 购物车搜索商品Grid列表点击事件
 */
class SearchGoodsGridViewListener implements AdapterView.OnItemClickListener {

	final com.fenreren.dstore.ui.shopping.ShoppingSearchGoodsActivity$$ViewBinder binder;

	final com.fenreren.dstore.ui.shopping.ShoppingSearchGoodsActivity activity;

	SearchGoodsGridViewListener(com.fenreren.dstore.ui.shopping.ShoppingSearchGoodsActivity$$ViewBinder binder, com.fenreren.dstore.ui.shopping.ShoppingSearchGoodsActivity activity) {
		super();
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The handler adds no checks of its own, so position must be valid for the activity's
		// data.
		this.activity.GridViewItemClick(parent, view, position, id);
	}
}
