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
	 * Index taken when the request was sent. It must still match the row in storeList.
	 */
	final int position;

	StoreCollectDeleteCallback(MainCollectFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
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
		JSON info = (JSON) JsonParser.parseJson(json, JSON.class);
		ToastUtil.postToastOnMainThread(fragment.context, info.getDecription());
		fragment.storeList.remove(position);
		fragment.adapter.notifyDataSetChanged();
		fragment.updateEmptyView();
	}
}
