/*
 * Receives the reply to a cart-insert SOAP call. On success it parses the reply, shows the toast,
 * then passes the drawable and window position given at construction to the adapter's listener.
 * Failure and loading events produce no toast and no listener call.
 */
package com.fenreren.dstore.adapter;

import android.graphics.drawable.Drawable;

import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * Handles the add-to-cart reply for BrandStoreGoodsAdapter. The server's description is shown as a
 * toast.
 */
class AddToCartCallback implements SoapClient.ResultCallback {
	BrandStoreGoodsAdapter adapter;
	Drawable drawable;
	int[] location;

	public AddToCartCallback(BrandStoreGoodsAdapter adapter, Drawable drawable, int[] location) {
		this.adapter = adapter;
		this.drawable = drawable;
		this.location = location;
	}

	public void onSuccess(String operationName, String result) {
		JSON addresult = JsonParser.parseJson(result, JSON.class);
		ToastUtil.showLongToast(adapter.context, (CharSequence) addresult.getDecription());
		if (adapter.listener != null) {
			// Runs only after a parsed success and only when a listener is set; location holds the
			// x and y window coordinates captured at click time.
			adapter.listener.onDrawableReady(drawable, location);
		}
	}


	public void onFail(String operationName, String message) {

	}


	public void onLoading() {

	}
}
