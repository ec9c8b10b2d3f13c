package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * Removes one store row after a delete reply.
 */
class StoreCollectDeleteCallback implements SoapClient.ResultCallback {

	final MainCollectFragment fragment;
	/**
	 * Index taken when the request was sent; the row at that index is kept as well, so the reply
	 * removes that same row even if storeList has changed meanwhile.
	 */
	final int position;
	private final Object item;

	StoreCollectDeleteCallback(MainCollectFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
		this.item = fragment.storeList.get(position);
	}

	@Override
	public void onLoading() {

	}

	@Override
	public void onFail(String method, String error) {

	}

	@Override
	public void onSuccess(String method, String json) {
		// An empty reply counts as a connection failure, and no row is removed.
		if ("".equalsIgnoreCase(json)) {
			ToastUtil.postResToast(fragment.context, R.string.network_connection_fail);
			return;
		}
		JSON info = JsonParser.parseJson(json, JSON.class);
		ToastUtil.postToastOnMainThread(fragment.context, info.getDecription());
		if (info.getFlag() != 1) {
			return;
		}
		fragment.storeList.remove(item);
		fragment.adapter.notifyDataSetChanged();
		fragment.updateEmptyView();
	}
}
