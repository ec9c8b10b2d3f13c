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

	SpotTypeLoadCallback(TourismMainActivity paramTourismMainActivity) {
		activity = paramTourismMainActivity;
	}

	@Override
	public void onFail(String paramString1, String paramString2) {
	}

	@Override
	public void onLoading() {
	}

	@Override
	public void onSuccess(String paramString1, String paramString2) {
		if ("".equalsIgnoreCase(paramString2)) {
			ToastUtil.showShortResToast(activity.context, R.string.net_error);
			return;
		}
		ResultObject localResultObject = (ResultObject) new Gson().fromJson(paramString2,
				new SpotTypeListToken(this).getType());
		if (localResultObject.isFlagSuccess()) {
			// The parsed list must be an ArrayList or the cast throws. It is then extended in
			// place.
			activity.spotTypes = ((ArrayList) localResultObject.getObject());
			// A type -1 entry labelled mybill_all goes last. SpotTypeClickListener turns -1 into
			// an empty type filter.
			SpotTypeJson localSpotTypeJson = new SpotTypeJson();
			localSpotTypeJson.setSpotType(-1);
			localSpotTypeJson.setSpotTypeName(activity.getString(R.string.mybill_all));
			activity.spotTypes.add(localSpotTypeJson);
			// These run only after the extra entry is added, so both see the list that includes
			// it.
			activity.initPager();
			activity.buildDots();
			return;
		}
		ToastUtil.showLongToast(activity.context, localResultObject.getDecription());
	}
}
