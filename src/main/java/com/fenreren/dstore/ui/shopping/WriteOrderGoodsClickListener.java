/*
 * Debounced click handler on the write order screen. It passes the clicked view on to the
 * activity's onClick, which handles the click.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WriteOrderGoodsClickListener extends DebouncingOnClickListener {

	final com.fenreren.dstore.ui.shopping.ShoppingWriteOrderActivity$$ViewBinder binder;

	final com.fenreren.dstore.ui.shopping.ShoppingWriteOrderActivity activity;

	WriteOrderGoodsClickListener(com.fenreren.dstore.ui.shopping.ShoppingWriteOrderActivity$$ViewBinder binder, com.fenreren.dstore.ui.shopping.ShoppingWriteOrderActivity activity) {
		super();
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The same onClick serves several views, so the passed view is what sets the action apart.
		this.activity.onClick(view);
	}

}
