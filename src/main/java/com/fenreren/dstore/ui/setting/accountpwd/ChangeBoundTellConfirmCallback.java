/*
 * Handles the reply to ChangeBoundTellActivity's code-confirm request, using that activity's
 * package fields. The activity's loading dialog is shown while the call runs and dismissed on
 * success or failure. An empty reply toasts a network error. A flag of 1 opens CheckUserActivity
 * with the country code and the saved number, and any other flag toasts the server's description.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class ChangeBoundTellConfirmCallback implements SoapClient.ResultCallback{
	final ChangeBoundTellActivity activity;

	ChangeBoundTellConfirmCallback(ChangeBoundTellActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFail(String method, String msg) {
		activity.checkCodeLoadingDialog.dismiss();
	}

	@Override
	public void onLoading() {
		activity.checkCodeLoadingDialog.show();
	}

	@Override
	public void onSuccess(String method, String result) {
		activity.checkCodeLoadingDialog.dismiss();
		if("".equalsIgnoreCase(result)){
			ToastUtil.showShortResToast(activity.activityContext, R.string.net_error);
			return;
		}
		JSON json = JsonParser.parseJson(result, JSON.class);
		if(json.getFlag() == 1){
			Intent intent = new Intent(activity.activityContext, CheckUserActivity.class);
			// These extra keys must match the ones CheckUserActivity.initData reads.
			intent.putExtra("CountryCode", activity.countryCode);
			intent.putExtra("MOBILE_BOUND_NUM_STR", activity.mobile);
			activity.startActivity(intent);
		}else{
			ToastUtil.showLongToast(activity.context, json.getDecription());
		}
	}
}
