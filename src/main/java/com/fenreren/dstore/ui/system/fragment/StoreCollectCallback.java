/*
 * Fills MainCollectFragment's store list from a store-collection reply and shows it in the shared
 * adapter. Every reply and failure stops the pull-to-refresh spinner first; an empty reply toasts
 * a connection failure and returns before storeList is touched.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.MyCollectionInfo;
import com.fenreren.dstore.entity.StoreGetCollectJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class StoreCollectCallback implements SoapClient.ResultCallback {

	final MainCollectFragment fragment;

	StoreCollectCallback(MainCollectFragment fragment) {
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
		if ("".equalsIgnoreCase(json)) {
			ToastUtil.postResToast(fragment.context, R.string.network_connection_fail);
			return;
		}
		// Cleared before the flag is read, so a reply with a flag other than 1 ends with an empty
		// list in the adapter and the empty view updated.
		fragment.storeList.clear();
		StoreGetCollectJson info = JsonParser.parseJson(json,
				StoreGetCollectJson.class);
		if (info.getFlag() == 1) {
			for (StoreGetCollectJson.StoreGetCollectChirdJson data : info.getObject()) {
				MyCollectionInfo storeInfo = new MyCollectionInfo();
				storeInfo.setShoppingHeader(data.getStore_logo());
				storeInfo.setShoppingTitle(data.getStore_name());
				storeInfo.setShoppingContent(data.getAddress());
				// The store id is kept in rec_id, and isStore set to 1 marks the row as a store.
				storeInfo.setRec_id(data.getStore_id());
				storeInfo.setIsStore(1);
				fragment.storeList.add(storeInfo);
			}
		} else {
			ToastUtil.showShortToast(fragment.context, info.getDecription());
		}
		fragment.adapter.setData(fragment.storeList);
		fragment.updateEmptyView();
	}
}
