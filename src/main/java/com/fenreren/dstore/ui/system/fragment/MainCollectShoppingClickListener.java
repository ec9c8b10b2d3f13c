/*
 * Forwards a bound view's clicks to MainCollectFragment.onShopping_mycollect_store; the
 * ButterKnife debouncing base calls doClick only for the first of several clicks in quick
 * succession.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainCollectShoppingClickListener extends DebouncingOnClickListener {

	final MainCollectFragment$$ViewBinder binder;
	final MainCollectFragment fragment;

	MainCollectShoppingClickListener(MainCollectFragment$$ViewBinder binder, MainCollectFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onShopping_mycollect_store(view);
	}
}
