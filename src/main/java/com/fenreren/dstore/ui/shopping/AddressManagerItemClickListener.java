/*
 * Handles a tap on a whole address row: the activity's own item handler runs first, and the editor
 * opens with that address only if the activity is not finishing afterwards.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

class AddressManagerItemClickListener implements BaseQuickAdapter.OnItemClickListener {

	final ShoppingAddressManagerActivity activity;
	
	AddressManagerItemClickListener(ShoppingAddressManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Unless opened with "FromPersonal", the screen hands the tapped address back and closes.
		activity.onItemClick(null, view, position, position);
		// Stops the editor from opening over a screen that has just handed back its selection.
		if (activity.isFinishing()) {
			return;
		}
		Intent intent  = new Intent(this.activity.context,ShoppingAddressEditActivity.class);
		intent.putExtra("DeliveryAddressItem", (Serializable) activity.addresses.get(position));
		activity.startActivity(intent);
	}
}
