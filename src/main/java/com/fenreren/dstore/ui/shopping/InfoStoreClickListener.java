/*
 * Debounced click handler on the goods info screen. It passes the clicked view on to the
 * activity's OnShopping_store.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoStoreClickListener extends DebouncingOnClickListener {

	final com.fenreren.dstore.ui.shopping.ShoppingInfoActivity$$ViewBinder binder;

	final com.fenreren.dstore.ui.shopping.ShoppingInfoActivity activity;

	InfoStoreClickListener(com.fenreren.dstore.ui.shopping.ShoppingInfoActivity$$ViewBinder binder, com.fenreren.dstore.ui.shopping.ShoppingInfoActivity activity) {
		super();
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The base class ignores repeat clicks until this call has been handled.
		this.activity.OnShopping_store(view);;
	}

}
