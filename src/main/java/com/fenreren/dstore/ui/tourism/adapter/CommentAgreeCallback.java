/*
 * Reports the outcome of a comment praise request. An empty reply shows a network error toast, and
 * any parsed reply, success or not, shows the server's description as a long toast.
 * TourismCommentAdapter toggles the praise flag locally before the request, and this callback does
 * not change it.
 */
package com.fenreren.dstore.ui.tourism.adapter;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import com.google.gson.Gson;

class CommentAgreeCallback implements SoapClient.ResultCallback {
	final TourismCommentAdapter adapter;

	CommentAgreeCallback(TourismCommentAdapter commentAdapter) {
		adapter = commentAdapter;
	}

	@Override
	public void onFail(String method, String result) {
	}

	@Override
	public void onLoading() {
	}

	@Override
	public void onSuccess(String method, String result) {
		if ("".equalsIgnoreCase(result)) {
			ToastUtil.showShortResToast(adapter.context, R.string.net_error);
			return;
		}
		ResultObject resultObject = (ResultObject) new Gson().fromJson(result,
				new CommentResultToken(this).getType());
		ToastUtil.showLongToast(adapter.context, resultObject.getDecription());
	}
}
