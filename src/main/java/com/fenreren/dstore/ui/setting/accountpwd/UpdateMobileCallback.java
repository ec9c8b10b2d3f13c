/*
 * Handles a reply for CheckUserActivity, showing the activity's loading dialog during the request
 * and dismissing it on each outcome. On flag 1, saveSuccess stores the country code and mobile in
 * UserStore, then opens BoundTelSuccessActivity with the mobile and toasts the description. Any
 * other flag only toasts the description.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

class UpdateMobileCallback implements ResultCallback {
    final CheckUserActivity activity;

    UpdateMobileCallback(CheckUserActivity checkUserActivity) {
        this.activity= checkUserActivity;
    }

    public void onFail(String error, String mark) {
        activity.loadingDialog.dismiss();
    }

    public void onLoading() {
        activity.loadingDialog.show();
    }

    public void onSuccess(String mark, String result) {
        activity.loadingDialog.dismiss();
        Logger.debug("Request", "User_UpdateMobileBySafePassword---" + result);
        JSON json = JsonParser.parseJson(result, JSON.class);
        if (json.getFlag() == 1) {
            saveSuccess(json);
        } else {
            ToastUtil.showShortToast(activity.context, json.getDecription());
        }
    }

    private void saveSuccess(JSON json) {
        // These values are written only after the server reports flag 1, so a rejected change
        // leaves the saved country code and mobile as they were.
        UserStore.putStringRes(activity.context, R.string.CountryCode, activity.countryCode);
        UserStore.putStringRes(activity.context, R.string.Mobile, activity.mobile);
        // The intent is kept in the activity's intent field rather than in a local variable.
        activity.intent = new Intent(activity.context,
                BoundTelSuccessActivity.class);
        activity.intent.putExtra("MOBILE_BOUND_NUM_STR", activity.mobile);
        ToastUtil.showShortToast(activity.context, json.getDecription());
        activity.startActivity(activity.intent);
        activity.loadingDialog.dismiss();
    }
}
