package com.fenreren.dstore.ui.tourism;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * Handles the reply to the collect request; failure and loading are ignored, so state changes only
 * on a non-empty reply.
 */
class CollectCallback implements SoapClient.ResultCallback {
	final TourismItemActivity activity;

	CollectCallback(TourismItemActivity paramTourismItemActivity) {
		activity = paramTourismItemActivity;
	}

	@Override
	public void onFail(String paramString1, String paramString2) {
	}

	@Override
	public void onLoading() {
	}

	@Override
	public void onSuccess(String paramString1, String paramString2) {
		// An empty reply shows a network failure toast and leaves collectState and the button as
		// they were.
		if ("".equalsIgnoreCase(paramString2)) {
			ToastUtil.postResToast(activity.activity, R.string.network_connection_fail);
			return;
		}
		JSON localJson = (JSON) JsonParser.parseJson(paramString2, JSON.class);
		// The server description is shown whatever the flag. Flag 1 sets collectState 0; any other
		// value sets it to 1.
		ToastUtil.postToastOnMainThread(activity.activity, localJson.getDecription());
		if (localJson.getFlag() == 1) {
			activity.collectState = 0;
			activity.topbarButton.setBackground(activity.getResources().getDrawable(R.drawable.shopping_collected_white));
			return;
		}
		activity.collectState = 1;
		activity.topbarButton.setBackground(activity.getResources().getDrawable(R.drawable.shopping_collected_press_white));
	}
}
