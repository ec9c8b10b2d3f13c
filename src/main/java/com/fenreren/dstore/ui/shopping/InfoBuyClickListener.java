/*
 * Debounced click handler on the goods info screen that calls the activity's shopping_button_buy.
 * The clicked view is not passed on.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoBuyClickListener extends DebouncingOnClickListener {

	final com.fenreren.dstore.ui.shopping.ShoppingInfoActivity$$ViewBinder binder;

	final com.fenreren.dstore.ui.shopping.ShoppingInfoActivity activity;

	InfoBuyClickListener(com.fenreren.dstore.ui.shopping.ShoppingInfoActivity$$ViewBinder binder, com.fenreren.dstore.ui.shopping.ShoppingInfoActivity activity) {
		super();
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The base class ignores repeat clicks until this call has been handled.
		this.activity.shopping_button_buy();
	}

}
