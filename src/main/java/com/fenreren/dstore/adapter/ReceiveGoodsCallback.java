/*
 * Links the receipt confirmation dialog to OrderBillAdapter. It holds the order and its list
 * position. When the clicked view is the right button, it asks the adapter to send the
 * receive-goods request with the order id as a string.
 */
package com.fenreren.dstore.adapter;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.listener.ResultCallback;
import com.fenreren.dstore.entity.GetListByPageChirdJson;

// Confirms receipt of the order when the dialog's right button is pressed.
class ReceiveGoodsCallback implements ResultCallback {
	OrderBillAdapter adapter;
	GetListByPageChirdJson orderJson;
	int position;
	
	public ReceiveGoodsCallback(OrderBillAdapter adapter, GetListByPageChirdJson orderJson, int position) {
		this.adapter = adapter;
		this.orderJson = orderJson;
		this.position = position;
	}

	@Override
	public void onResult(Object object) {
		// The result object must be a View; a click on any other id sends nothing.
		if (((View) object).getId() == R.id.rightBtn) {
			adapter.receiveGoods(String.valueOf(orderJson.getOrder_id()), position);
		}
	}
}
