/*
 * Debounced click handler on the goods info screen. It passes the clicked view on to the
 * activity's onShopping_main_am.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoMainClickListener extends DebouncingOnClickListener {

	final com.fenreren.dstore.ui.shopping.ShoppingInfoActivity$$ViewBinder binder;

	final com.fenreren.dstore.ui.shopping.ShoppingInfoActivity activity;

	InfoMainClickListener(com.fenreren.dstore.ui.shopping.ShoppingInfoActivity$$ViewBinder binder, com.fenreren.dstore.ui.shopping.ShoppingInfoActivity activity) {
		super();
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The view is passed on, so the activity can tell which bound view was tapped.
		this.activity.onShopping_main_am(view);;
	}

}
