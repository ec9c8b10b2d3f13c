/*
 * Handles the reply to the address list request and keeps the manager screen's refresh spinner in
 * step: it is shown while loading and hidden on success or failure.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.entity.DeliveryAddress;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class AddressManagerLoadCallback implements SoapClient.ResultCallback {

	final ShoppingAddressManagerActivity activity;
	
	AddressManagerLoadCallback(ShoppingAddressManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String method, String result) {
		this.activity.swipeLayout.setRefreshing(false);
		// The parsed reply is kept on the activity, not only used here.
		this.activity.addressData = JsonParser.parseJson(result, DeliveryAddress.class);
		// On flag 1 the shared list is cleared and refilled, so a reload never duplicates rows. On
		// any other flag the old rows stay and the server's description is shown.
		if(this.activity.addressData.getFlag() == 1){
			this.activity.addresses.clear();
			this.activity.addresses.addAll(this.activity.addressData.getObject());
			this.activity.adapter.notifyDataSetChanged();		
		}else{
			ToastUtil.showShortToast(this.activity.context, this.activity.addressData.getDecription());
		}
	}
	
	@Override
	public void onFail(String method, String error) {
		this.activity.swipeLayout.setRefreshing(false);		
	}

	@Override
	public void onLoading() {
		this.activity.swipeLayout.setRefreshing(true);
	}

}
