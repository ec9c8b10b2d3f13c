/*
 * Sends a debounced tap on the deposit help icon to ShoppingWriteOrderActivity.onClick, which
 * picks the action by the view passed in.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 预付定金说明图标的点击，防抖后交给 ShoppingWriteOrderActivity.onClick 处理。
 */
class DepositHelpClickListener extends DebouncingOnClickListener {
	final ShoppingWriteOrderActivity$$ViewBinder binder;
	final ShoppingWriteOrderActivity activity;

	DepositHelpClickListener(ShoppingWriteOrderActivity$$ViewBinder binder, ShoppingWriteOrderActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The view is forwarded unchanged. Repeat taps before the debounce resets never get here.
		this.activity.onClick(view);
	}
}
