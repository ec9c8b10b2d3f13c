/*
 * Turns a brand-list response into ShoppingItem rows on the fragment, and shows the fragment's
 * loading dialog while the request runs. The callback only reads and writes fragment fields, so
 * loadingDialog, items, adapter and context must be set before the request starts.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import com.fenreren.dstore.entity.BrandGetListJson;
import com.fenreren.dstore.entity.ShoppingItem;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.net.SoapClient;

class ShoppingBrandCallback implements SoapClient.ResultCallback
{
	final ShoppingBrandFragment fragment;

	ShoppingBrandCallback(ShoppingBrandFragment fragment)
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
		fragment.loadingDialog.dismiss(); //取消此前显示的dialog
		BrandGetListJson model = JsonParser.parseJson(response, BrandGetListJson.class);
		// Flag 1 marks a usable list, and its rows are appended to items without clearing what is
		// already there. Any other flag shows the server's description as a toast, and the adapter
		// is notified in both cases.
		if (model.getFlag() == 1)
		{
			for (BrandGetListJson.BrandGetListChirdJson item : model.getObject())
			{
				ShoppingItem shoppingItem = new ShoppingItem(item.getBrand_logo(), item.getBrand_name());
				shoppingItem.setBrand_id(item.getBrand_id());
				fragment.items.add(shoppingItem);
			}
		} else
		{
			ToastUtil.showShortToast(fragment.context, model.getDecription());
		}

		fragment.adapter.notifyDataSetChanged();
	}

	@Override
	public void onFail(String method, String response)
	{
		fragment.loadingDialog.dismiss();
	}
}
