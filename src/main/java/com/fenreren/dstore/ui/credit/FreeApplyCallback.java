/*
 * Handles the reply to the free number application. The server's description is shown for every
 * non-empty reply. A flag of 1 also returns RESULT_OK to the caller and closes
 * CreditApplyNumberActivity.
 */
package com.fenreren.dstore.ui.credit;

import android.app.Activity;
import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * Callback for submit apply request.
 */
class FreeApplyCallback implements SoapClient.ResultCallback {

    final CreditApplyNumberActivity activity;

    FreeApplyCallback(CreditApplyNumberActivity creditApplyNumberActivity) {activity = creditApplyNumberActivity;}

    @Override
    public void onSuccess(String method, String result) {
        activity.loadingDialog.dismiss();
        // An empty reply shows the network error, and the screen stays open.
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showShortResToast(activity.mContext, R.string.net_error);
        } else {
            JSON json = JsonParser.parseJson(result, JSON.class);
            // The description is shown before the flag check, so success and failure messages both
            // reach the user.
            ToastUtil.showShortToast(activity.mContext, json.getDecription());
            // Any flag other than 1 leaves the screen open after the toast.
            if (json.getFlag() == 1) {
                Intent intent = new Intent(activity.mContext, Credit_BuyNumberActivity.class);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }

    @Override
    public void onLoading() { activity.loadingDialog.show(); }

    @Override
    public void onFail(String methodName, String errorMessage) { activity.loadingDialog.dismiss(); }
}
