/*
 * Debounced click handler on the goods info screen. It calls the activity's shoppingaddClick and
 * does not use the clicked view.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoAddCartClickListener extends DebouncingOnClickListener {

	final com.fenreren.dstore.ui.shopping.ShoppingInfoActivity$$ViewBinder binder;

	final com.fenreren.dstore.ui.shopping.ShoppingInfoActivity activity;

	InfoAddCartClickListener(com.fenreren.dstore.ui.shopping.ShoppingInfoActivity$$ViewBinder binder, com.fenreren.dstore.ui.shopping.ShoppingInfoActivity activity) {
		super();
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The base class runs this once per click, even if the user taps quickly twice.
		this.activity.shoppingaddClick();;
	}

}
