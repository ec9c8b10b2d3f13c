/*
 * Item click handler for the goods grid on the search screen. It forwards the parent, view,
 * position and row id unchanged to the activity's onGridItemClick, which does the work.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.AdapterView;

class SearchGoodsGridItemListener implements AdapterView.OnItemClickListener {

	final com.fenreren.dstore.ui.shopping.ShoppingSearchGoodsActivity$$ViewBinder binder;

	final com.fenreren.dstore.ui.shopping.ShoppingSearchGoodsActivity activity;

	SearchGoodsGridItemListener(com.fenreren.dstore.ui.shopping.ShoppingSearchGoodsActivity$$ViewBinder binder, com.fenreren.dstore.ui.shopping.ShoppingSearchGoodsActivity activity) {
		super();
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The activity gets every argument, so it can look up the item by position.
		this.activity.onGridItemClick(parent, view, position, id);
	}

}
