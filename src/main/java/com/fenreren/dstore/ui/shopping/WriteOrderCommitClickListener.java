/*
 * Debounced click handler on the write order screen. It passes the clicked view on to the
 * activity's onClick, shared with the other order handlers.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WriteOrderCommitClickListener extends DebouncingOnClickListener {

	final com.fenreren.dstore.ui.shopping.ShoppingWriteOrderActivity$$ViewBinder binder;

	final com.fenreren.dstore.ui.shopping.ShoppingWriteOrderActivity activity;

	WriteOrderCommitClickListener(com.fenreren.dstore.ui.shopping.ShoppingWriteOrderActivity$$ViewBinder binder,
                                  com.fenreren.dstore.ui.shopping.ShoppingWriteOrderActivity activity) {
		super();
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// Debouncing matters here, because a quick double tap would otherwise reach onClick twice.
		this.activity.onClick(view);
	}

}
