/*
 * Debounced click handler on the goods search screen. It passes the clicked view on to the
 * activity's OnShopping_button_order.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchGoodsOrderClickListener extends DebouncingOnClickListener {

	final com.fenreren.dstore.ui.shopping.ShoppingSearchGoodsActivity$$ViewBinder binder;

	final com.fenreren.dstore.ui.shopping.ShoppingSearchGoodsActivity activity;

	SearchGoodsOrderClickListener(com.fenreren.dstore.ui.shopping.ShoppingSearchGoodsActivity$$ViewBinder binder, com.fenreren.dstore.ui.shopping.ShoppingSearchGoodsActivity activity) {
		super();
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The view is passed on, so the activity can act on which view was tapped.
		this.activity.OnShopping_button_order(view);
	}
}
