/*
 * Debounced click handler on the goods search screen. It calls the activity's
 * onShopping_species_back and does not use the clicked view.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 购物车搜索商品返回事件
 */
class SearchGoodsBackClickListener extends DebouncingOnClickListener {

	final com.fenreren.dstore.ui.shopping.ShoppingSearchGoodsActivity$$ViewBinder binder;

	final com.fenreren.dstore.ui.shopping.ShoppingSearchGoodsActivity activity;

	SearchGoodsBackClickListener(com.fenreren.dstore.ui.shopping.ShoppingSearchGoodsActivity$$ViewBinder binder, com.fenreren.dstore.ui.shopping.ShoppingSearchGoodsActivity activity) {
		super();
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The base class ignores repeat clicks, so a quick double tap triggers one back action.
		this.activity.onShopping_species_back();
	}
}
