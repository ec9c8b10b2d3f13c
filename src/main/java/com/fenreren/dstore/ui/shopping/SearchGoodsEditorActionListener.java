/*
 * When the search action is sent from the search box, builds the request parameters from the typed
 * text and asks the activity to load goods.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenreren.dstore.R;

import java.util.HashMap;

class SearchGoodsEditorActionListener implements TextView.OnEditorActionListener {

	final ShoppingSearchGoodsActivity activity;

	SearchGoodsEditorActionListener(ShoppingSearchGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		// Other views and other IME actions, such as done or next, are ignored.
		if ((view.getId() == R.id.shopping_search_edit) && (actionId == EditorInfo.IME_ACTION_SEARCH)) {
			this.activity.goodsName = this.activity.shopping_search_edit.getText().toString();
			HashMap maps = new HashMap();
			maps.put("goods_name", this.activity.goodsName);
			maps.put("store_id", "-1");
			// The page index is read from the activity as it is, and the page size is fixed at 20.
			maps.put("PageIndex", String.valueOf(this.activity.pageIndex));
			maps.put("PageSize", String.valueOf(20));
			this.activity.loadGoods(maps);
		}
		// Returning false leaves the action unconsumed, so the default editor handling still runs.
		return false;
	}

}
