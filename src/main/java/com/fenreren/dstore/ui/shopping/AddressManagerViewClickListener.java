/*
 * Debounced click handler on the address manager screen that calls the activity's onViewClicked.
 * That method takes no argument, so the clicked view is dropped.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressManagerViewClickListener extends DebouncingOnClickListener {

	final ShoppingAddressManagerActivity$$ViewBinder binder;

	final ShoppingAddressManagerActivity activity;

	AddressManagerViewClickListener(ShoppingAddressManagerActivity$$ViewBinder binder, ShoppingAddressManagerActivity activity) {
		super();
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		this.activity.onViewClicked();
	}
	
}
