package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.RealCardTypeJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;

/**
 * Loads the card types shown as tabs on the template screen.
 */
class AddInfoCardCallback implements SoapClient.RequestCallback {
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
		e.h.b.p gson = new e.h.b.p();
		ResultObject<RealCardTypeJson> resultObject = gson.a(result, new CardTypeInfoCallback(this).b());
		// The list is replaced whole. removeDefaultType must run after the fill and before
		// buildTypeTabs, so the tabs come from the filtered list. A failed reply keeps the
		// previous types.
		if (resultObject.isFlagSuccess()) {
			activity.cardTypes.clear();
			activity.cardTypes.addAll(resultObject.getObject().getDefault());
			activity.removeDefaultType();
			activity.buildTypeTabs();
		}
	}

	@Override
	public void onFail(String method, String result) {
		activity.loadingDialog.dismiss();
	}
}
