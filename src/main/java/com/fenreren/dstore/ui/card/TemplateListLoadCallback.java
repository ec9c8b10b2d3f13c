/*
 * Fills the info-card screen's template list from a list reply. The loading dialog is shown while
 * the call runs and dismissed on both outcomes. The status view switches to content, empty or
 * error as the reply dictates.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.RealCardTemplateJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;

import java.util.List;
import com.google.gson.Gson;

class TemplateListLoadCallback implements SoapClient.ResultCallback {
	final VIPAddInfoCardActivity activity;

	TemplateListLoadCallback(VIPAddInfoCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoading() {
		activity.loadingDialog.show();
	}

	@Override
	public void onSuccess(String method, String result) {
		activity.loadingDialog.dismiss();
		activity.multiplestatusview.showContent();
		Gson gson = new Gson();
		ResultObject<List<RealCardTemplateJson>> resultObject =
				gson.fromJson(result, new TemplateListTypeToken(this).getType());
		// The list is cleared before the flag check, so a reply without the success flag leaves an
		// empty list under the content view.
		activity.templates.clear();
		activity.cardTemplateAdapter.notifyDataSetChanged();
		if (resultObject.isFlagSuccess()) {
			// The list is refilled only when the reply has items. An empty success takes the
			// other status view call instead.
			if (resultObject.getObject().size() > 0) {
				activity.templates.addAll(resultObject.getObject());
				activity.cardTemplateAdapter.notifyDataSetChanged();
			} else {
				activity.multiplestatusview.showEmpty();
			}
		}
	}

	@Override
	public void onFail(String method, String result) {
		// A failed call leaves the list holding whatever it held before.
		activity.multiplestatusview.showError();
		activity.loadingDialog.dismiss();
	}
}
