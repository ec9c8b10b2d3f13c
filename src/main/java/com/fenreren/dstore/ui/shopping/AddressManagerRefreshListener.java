/*
 * Pull-to-refresh on the address manager does nothing but ask the activity to load its addresses
 * again.
 */
package com.fenreren.dstore.ui.shopping;

import android.support.v4.widget.SwipeRefreshLayout;

class AddressManagerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	final ShoppingAddressManagerActivity activity;

	AddressManagerRefreshListener(ShoppingAddressManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		this.activity.loadAddresses();	
	}
}
