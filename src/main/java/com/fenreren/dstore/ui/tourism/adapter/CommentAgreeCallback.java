package com.fenreren.dstore.ui.tourism.adapter;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import com.google.gson.Gson;

class CommentAgreeCallback implements SoapClient.ResultCallback {
	final TourismCommentAdapter adapter;

	CommentAgreeCallback(TourismCommentAdapter paramTourismCommentAdapter) {
		adapter = paramTourismCommentAdapter;
	}

	/**
	 * Failures are silent, and the praise state already toggled locally stays as it is.
	 */
	@Override
	public void onFail(String paramString1, String paramString2) {
	}

	@Override
	public void onLoading() {
	}

	@Override
	public void onSuccess(String paramString1, String paramString2) {
		// An empty reply shows net_error and nothing else.
		if ("".equalsIgnoreCase(paramString2)) {
			ToastUtil.showShortResToast(adapter.context, R.string.net_error);
			return;
		}
		ResultObject localResultObject = (ResultObject) new Gson().fromJson(paramString2,
				new CommentResultToken(this).getType());
		// The server description is shown whatever the flag. The praise state flipped in
		// togglePraise is left as it is.
		ToastUtil.showLongToast(adapter.context, localResultObject.getDecription());
	}
}
