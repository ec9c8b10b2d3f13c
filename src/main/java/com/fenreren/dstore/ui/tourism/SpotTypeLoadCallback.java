/*
 * Parses the spot-type list reply with Gson, appends an extra all-types entry with type -1, then
 * builds the type pager and its dots. initPager runs before buildDots and after spotTypes is set,
 * so both see the full list including the extra entry. An empty reply shows a network error toast;
 * a failure flag shows the server's description as a long toast.
 */
package com.fenreren.dstore.ui.tourism;

import com.google.gson.Gson;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SpotTypeJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.util.ArrayList;

class SpotTypeLoadCallback implements SoapClient.ResultCallback {
	final TourismMainActivity activity;

	SpotTypeLoadCallback(TourismMainActivity tourismMainActivity) {
		activity = tourismMainActivity;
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
			ToastUtil.showShortResToast(activity.context, R.string.net_error);
			return;
		}
		ResultObject resultObject = (ResultObject) new Gson().fromJson(result,
				new SpotTypeListToken(this).getType());
		if (resultObject.isFlagSuccess()) {
			activity.spotTypes = ((ArrayList) resultObject.getObject());
			SpotTypeJson allTypes = new SpotTypeJson();
			allTypes.setSpotType(-1);
			allTypes.setSpotTypeName(activity.getString(R.string.mybill_all));
			// The all-types entry is appended after the server's types, so it has the highest
			// index in spotTypes.
			activity.spotTypes.add(allTypes);
			activity.initPager();
			activity.buildDots();
			return;
		}
		ToastUtil.showLongToast(activity.context, resultObject.getDecription());
	}
}
