/*
 * Debounced click handler on the goods info screen that calls the activity's Shopping_Collect. The
 * clicked view is not passed on.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoCollectClickListener extends DebouncingOnClickListener {

	final com.fenreren.dstore.ui.shopping.ShoppingInfoActivity$$ViewBinder binder;

	final com.fenreren.dstore.ui.shopping.ShoppingInfoActivity activity;

	InfoCollectClickListener(com.fenreren.dstore.ui.shopping.ShoppingInfoActivity$$ViewBinder binder, com.fenreren.dstore.ui.shopping.ShoppingInfoActivity activity) {
		super();
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The base class ignores repeat clicks until this call has been handled.
		this.activity.Shopping_Collect();
	}

}
