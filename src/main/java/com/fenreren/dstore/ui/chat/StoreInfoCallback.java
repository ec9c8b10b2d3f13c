/*
 * Handles the store-lookup reply for the chat activity. An empty reply shows a connection-failure
 * toast. A flag of 1 shows the store button and records the store id, unless the id is 0, which
 * hides the button. Any other flag shows a not-supported toast and finishes the activity.
 */
package com.fenreren.dstore.ui.chat;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SellerGetStoreJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class StoreInfoCallback implements SoapClient.ResultCallback {
	final MessageActivity activity;

	StoreInfoCallback(MessageActivity act) {
		this.activity = act;
	}

	@Override
	public void onLoading() {

	}

	@Override
	public void onSuccess(String url, String jsonData) {
		// Only an empty string matches here; a null reply makes equalsIgnoreCase return false and
		// goes on to parsing.
		if ("".equalsIgnoreCase(jsonData)) {
			ToastUtil.postResToast(activity.context,
					R.string.network_connection_fail);
		} else {
			SellerGetStoreJson json = JsonParser
					.parseJson(jsonData, SellerGetStoreJson.class);
			if (json.getFlag() == 1) {
				if (json.getObject().getStoreID() == 0) {
					activity.storeButton.setVisibility(View.GONE);
				} else {
					activity.storeButton.setVisibility(View.VISIBLE);
					activity.storeId = json.getObject().getStoreID();
				}
			} else {
				ToastUtil.showLongResToast(activity.context,
						R.string.chat_not_support_business);
				activity.finish();
			}
		}
	}

	@Override
	public void onFail(String url, String jsonData) {
	}
}
