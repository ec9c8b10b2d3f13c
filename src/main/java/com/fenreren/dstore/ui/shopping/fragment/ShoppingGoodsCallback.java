/*
 * Loads a page of stores into a ShoppingGoodsFragment and fills its list data and grid data from
 * the same response while the loading dialog is up.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.net.SoapClient;

class ShoppingGoodsCallback implements SoapClient.ResultCallback
{
	final ShoppingGoodsFragment fragment;

	ShoppingGoodsCallback(ShoppingGoodsFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onLoading()
	{
		fragment.loadingDialog.show();
	}

	@Override
	public void onSuccess(String method, String response)
	{
		fragment.loadingDialog.dismiss();
		ShoppingStore shoppingStore = JsonParser.parseJson(response, ShoppingStore.class);
		if (shoppingStore.getFlag() == 1)
		{
			Logger.debug("成功");
			// Both lists are cleared first, so each reply replaces the stores on screen. The grid
			// then gets one extra entry, so 10 stores give 10 list rows and 11 grid cells.
			fragment.listData.clear();
			fragment.gridData.clear();
			fragment.listData.addAll(shoppingStore.getObject());
			fragment.gridData.addAll(shoppingStore.getObject());
			// 网格末尾追加一个类型为1的条目
			ShoppingStore.ObjectEntity chirdObject = new ShoppingStore.ObjectEntity();
			chirdObject.setItem_type(1);
			fragment.gridData.add(chirdObject);
			fragment.gridAdapter.notifyDataSetChanged();
			fragment.listAdapter.notifyDataSetChanged();
		} else
		{
			// Any other flag only logs, and the previous lists and adapters are left untouched.
			Logger.debug("失败");
		}
	}

	@Override
	public void onFail(String method, String response)
	{
		fragment.loadingDialog.dismiss();
	}
}
