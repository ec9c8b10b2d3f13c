/*
 * Fills MainCollectFragment's goods list from a goods-collection reply. onSuccess stops the
 * pull-to-refresh spinner, empties goodsList, parses the JSON and, when flag is 1, maps each
 * record into a MyCollectionInfo and hands the list to the adapter; onFail only stops the spinner.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CollectInfoChirdJson;
import com.fenreren.dstore.entity.CollectInfoJson;
import com.fenreren.dstore.entity.MyCollectionInfo;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.ToastUtil;

class ShoppingCollectCallback implements SoapClient.ResultCallback {

	final MainCollectFragment fragment;

	ShoppingCollectCallback(MainCollectFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoading() {

	}

	@Override
	public void onFail(String method, String error) {
		fragment.refreshLayout.stopRefresh();// 关闭刷新
	}

	@Override
	public void onSuccess(String method, String json) {
		fragment.refreshLayout.stopRefresh();// 关闭刷新
		// Cleared before the flag is read, whatever it turns out to be; only the flag-1 branch
		// then pushes the list to the adapter and refreshes the empty view.
		fragment.goodsList.clear();
		CollectInfoJson info = JsonParser.parseJson(json,CollectInfoJson.class);
		if(info.getFlag()==1){
			for (CollectInfoChirdJson data : info.getObject()) {
				MyCollectionInfo myCollectionInfo = new MyCollectionInfo();
				myCollectionInfo.setShoppingTitle(data.getGoods_name());
				myCollectionInfo.setShoppingSee(data.getClick_count());

				// Face-to-face items show no market price; the shown price comes from face_price
				// through TextHelper.resolveText together with the price_need_discuss string
				// resource.
				if(data.isFacetoface()){
					myCollectionInfo.setShoppingBeforePrice("");
					myCollectionInfo.setShoppingAfterPrice(TextHelper
							.resolveText(data.getFace_price(), R.string.price_need_discuss, fragment.context));
				}else{
					myCollectionInfo.setShoppingBeforePrice(data.getMarket_price());
					myCollectionInfo.setShoppingAfterPrice(data.getShop_price());
				}

				myCollectionInfo.setShoppingHeader(data.getGoods_img());
				myCollectionInfo.setRec_id(data.getRec_id());
				myCollectionInfo.setGoods_id(data.getGoods_id());
				fragment.goodsList.add(myCollectionInfo);
			}
			fragment.adapter.setData(fragment.goodsList);
			fragment.updateEmptyView();// 空页面
		}else{
			ToastUtil.postToastOnMainThread(fragment.context, info.getDecription());
		}
	}
}
