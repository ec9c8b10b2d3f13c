/*
 * Handles the card-type list reply for the info-card screen. The loading dialog is shown while the
 * call runs and dismissed on either outcome. A successful reply replaces cardTypes before the
 * activity drops its default type and rebuilds the type tabs.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.RealCardTypeJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.google.gson.Gson;

class AddInfoCardCallback implements SoapClient.ResultCallback {
	final VIPAddInfoCardActivity activity;

	AddInfoCardCallback(VIPAddInfoCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoading() {
		activity.loadingDialog.show();
	}

	@Override
	public void onSuccess(String method, String result) {
		activity.loadingDialog.dismiss();
		Gson gson = new Gson();
		ResultObject<RealCardTypeJson> resultObject = gson.fromJson(result, new CardTypeInfoTypeToken(this).getType());
		if (resultObject.isFlagSuccess()) {
			activity.cardTypes.clear();
			activity.cardTypes.addAll(resultObject.getObject().getDefault());
			// This runs after the list is refilled, so the tabs are built from the trimmed list.
			activity.removeDefaultType();
			activity.buildTypeTabs();
		}
	}

	@Override
	public void onFail(String method, String result) {
		activity.loadingDialog.dismiss();
	}
}
