/*
 * Handles the reply to a later-page store request for ShoppingGoodsFragment, and on success or
 * failure swaps the footer back from its progress bar to its text. It relies on the fragment
 * having raised pageIndex before the request, and lowers it again when the call fails or the flag
 * is not 1.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import android.view.View;

import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.net.SoapClient;

class ShoppingGoodsPageCallback implements SoapClient.ResultCallback
{
	final ShoppingGoodsFragment fragment;

	ShoppingGoodsPageCallback(ShoppingGoodsFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onLoading()
	{
	}

	@Override
	public void onSuccess(String method, String response)
	{
		fragment.footerText.setVisibility(View.VISIBLE);
		fragment.footerProgress.setVisibility(View.GONE);

		ShoppingStore shoppingStore = JsonParser.parseJson(response, ShoppingStore.class);

		if (shoppingStore.getFlag() == 1)
		{
			Logger.debug("成功");
			// An empty page shows a no-more-data toast and returns before the lists are cleared,
			// so the stores already shown stay on screen.
			if (shoppingStore.getObject().size() == 0)
			{
				ToastUtil.showShortToast(fragment.context, "無更多數據");
				return;
			}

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
			Logger.debug("失败");
			// The failed page is handed back so the next tap asks for it again: pageIndex 3
			// becomes 2, and the next request is for page 3 again. Page 1 is never lowered.
			if (fragment.pageIndex != 1)
					fragment.pageIndex--;
		}
	}

	@Override
	public void onFail(String method, String response)
	{
		fragment.footerText.setVisibility(View.VISIBLE);
		fragment.footerProgress.setVisibility(View.GONE);

		if (fragment.pageIndex != 1)
				fragment.pageIndex--;
	}
}
