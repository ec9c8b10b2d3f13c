package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * Removes one goods row after the server confirms the delete.
 */
class CollectDeleteCallback implements SoapClient.ResultCallback {

	final MainCollectFragment fragment;
	/**
	 * The index was taken when the delete was sent; the row at that index is kept as well, so the
	 * reply removes that same row even if the list has changed meanwhile.
	 */
	final int position;
	private final Object item;

	CollectDeleteCallback(MainCollectFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
		this.item = fragment.goodsList.get(position);
	}

	@Override
	public void onLoading() {

	}

	@Override
	public void onFail(String method, String error) {
		ToastUtil.postResToast(fragment.context, R.string.net_error);
	}

	@Override
	public void onSuccess(String method, String json) {
		// An empty reply is treated as a failed connection, and the row is kept.
		if ("".equalsIgnoreCase(json)) {
			ToastUtil.postResToast(fragment.context, R.string.network_connection_fail);
			return;
		}
		JSON info = JsonParser.parseJson(json, JSON.class);
		if (info.getFlag() == 1) {
			ToastUtil.postToastOnMainThread(fragment.context, info.getDecription());
			fragment.goodsList.remove(item);
			fragment.adapter.notifyDataSetChanged();
			fragment.updateEmptyView();
		} else {
			ToastUtil.postToastOnMainThread(fragment.context, info.getDecription());
		}
	}
}
