/*
 * Debounced click handler on the discount screen. It calls the activity's onViewClicked, which
 * takes no argument, so the clicked view is dropped.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingDiscountViewClickListener extends DebouncingOnClickListener {

	final com.fenreren.dstore.ui.shopping.ShoppingDiscountActivity$$ViewBinder binder;

	final com.fenreren.dstore.ui.shopping.ShoppingDiscountActivity activity;

	ShoppingDiscountViewClickListener(com.fenreren.dstore.ui.shopping.ShoppingDiscountActivity$$ViewBinder binder, com.fenreren.dstore.ui.shopping.ShoppingDiscountActivity activity) {
		super();
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The base class ignores repeat clicks until this call has been handled.
		this.activity.onViewClicked();
	}

}
