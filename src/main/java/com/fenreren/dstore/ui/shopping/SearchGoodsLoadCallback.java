/*
 * Handles the goods search reply. A loading dialog is shown while the request runs. On flag 1 both
 * the list and the grid are refilled from the same returned items.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.entity.Goods;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;

/**
 * 购物车查询商品条目请求
 */
class SearchGoodsLoadCallback implements SoapClient.ResultCallback {



	final ShoppingSearchGoodsActivity activity;

	SearchGoodsLoadCallback(ShoppingSearchGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String method, String result) {
		this.activity.loadingDialog.dismiss();
		// An empty reply returns once the dialog is closed, and the current results stay.
		if ("".equals(result)) {
			return;
		}
		Goods goods = JsonParser.parseJson(result, Goods.class);
		if (goods.getFlag() == 1) {
			Logger.debug("成功");
			this.activity.listGoods.clear();
			this.activity.gridGoods.clear();
			for (GoodsChirdItem item : goods.getObject()) {
				// Each item is tagged with the activity's searchId. The same object goes into both
				// lists, so a change made through one list shows in the other.
				item.setLOADING_TYPE(this.activity.searchId);
				this.activity.listGoods.add(item);
				this.activity.gridGoods.add((item));
			}
			// The grid gets one extra item with item_type 1 after the results. With 5 results, the
			// grid holds 6 entries and the list holds 5.
			GoodsChirdItem item = new GoodsChirdItem();
			item.setItem_type(1);
			this.activity.gridGoods.add((item));
			this.activity.gridAdapter.notifyDataSetChanged();
			this.activity.listAdapter.notifyDataSetChanged();
		}else{
			Logger.debug("失败");
		}
	}

	@Override
	public void onFail(String method, String error) {
        this.activity.loadingDialog.dismiss();
	}

	@Override
	public void onLoading() {
		this.activity.loadingDialog.show();
	}
}
