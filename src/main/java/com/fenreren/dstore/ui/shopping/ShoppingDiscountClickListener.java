/*
 * Debounced click handler on the discount screen. It passes the clicked view on to the activity's
 * onClick, which handles the click.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingDiscountClickListener extends DebouncingOnClickListener {

	final com.fenreren.dstore.ui.shopping.ShoppingDiscountActivity$$ViewBinder binder;

	final com.fenreren.dstore.ui.shopping.ShoppingDiscountActivity activity;

	ShoppingDiscountClickListener(com.fenreren.dstore.ui.shopping.ShoppingDiscountActivity$$ViewBinder binder, com.fenreren.dstore.ui.shopping.ShoppingDiscountActivity activity) {
		super();
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// Any view bound to this handler ends up in the same onClick, so the activity has to tell
		// views apart.
		this.activity.onClick(view);
	}

}
