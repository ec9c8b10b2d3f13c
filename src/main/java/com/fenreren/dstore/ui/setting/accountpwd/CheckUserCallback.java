/*
 * Handles a server reply for ChangeBoundTellSendCodeActivity, showing its loading dialog while the
 * request runs and dismissing it on failure and on success. A non-empty reply is parsed as JSON;
 * flag 1 opens CheckUserActivity with the activity's country code and mobile number, and any other
 * flag hands the reply's description to the activity's showTips.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;

class CheckUserCallback implements ResultCallback {
    final ChangeBoundTellSendCodeActivity activity;

    CheckUserCallback(ChangeBoundTellSendCodeActivity changeBoundTellSendCodeActivity) {
        this.activity = changeBoundTellSendCodeActivity;
    }

    public void onFail(String error, String mark) {
        activity.loadingDialog.dismiss();
    }

    public void onLoading() {
        activity.loadingDialog.show();
    }

    public void onSuccess(String mark, String result) {
        activity.loadingDialog.dismiss();
        // An empty reply is reported as a network error and returns before parsing.
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showShortResToast(activity.context, R.string.net_error);
            return;
        }
        JSON json = JsonParser.parseJson(result, JSON.class);
        if (json.getFlag() == 1) {
            Intent intent = new Intent(activity.context, CheckUserActivity.class);
            intent.putExtra("CountryCode", activity.countryCode);
            // The mobile goes under the MOBILE_BOUND_NUM_STR key, the same key
            // UpdateMobileCallback uses when it opens BoundTelSuccessActivity.
            intent.putExtra("MOBILE_BOUND_NUM_STR", activity.mobileNum);
            activity.startActivity(intent);
        } else {
          activity.showTips(json.getDecription());
        }
        Logger.debug(result);
    }
}
