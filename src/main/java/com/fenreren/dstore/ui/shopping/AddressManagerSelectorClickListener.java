/*
 * Debounced click handler for the address selector on the manager screen. It passes the clicked
 * view on to the activity's OnSelector_address.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base class ignores a second click until the first has been handled, so a quick
 * double tap runs doClick once.
 */
class AddressManagerSelectorClickListener extends DebouncingOnClickListener {

	final ShoppingAddressManagerActivity$$ViewBinder binder;

	final ShoppingAddressManagerActivity activity;

	AddressManagerSelectorClickListener(ShoppingAddressManagerActivity$$ViewBinder binder, ShoppingAddressManagerActivity activity) {
		super();
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		this.activity.OnSelector_address( view );
	}

}
