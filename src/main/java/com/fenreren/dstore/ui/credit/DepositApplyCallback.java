/*
 * Handles the reply to the paid number application sent by exchangeWithPassword, using the
 * activity's loadingDialog, mContext and dialog fields. A flag of 1 shows the message and closes
 * the screen with RESULT_OK. A flag of -1 opens a dialog with forgotten-password and cancel
 * buttons. Any other flag shows the server's description.
 */
package com.fenreren.dstore.ui.credit;

import android.app.Activity;
import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * Callback for the apply request paid with the pay password.
 */
class DepositApplyCallback implements SoapClient.ResultCallback {

    final CreditApplyNumberActivity activity;

    DepositApplyCallback(CreditApplyNumberActivity creditApplyNumberActivity) {activity = creditApplyNumberActivity;}

    @Override
    public void onSuccess(String method, String result) {
        activity.loadingDialog.dismiss();
        // An empty reply shows the network error, and the screen stays open.
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showShortResToast(activity.mContext, R.string.net_error);
        } else {
            JSON json = JsonParser.parseJson(result, JSON.class);
            if (json.getFlag() == 1) {
                ToastUtil.showShortToast(activity.mContext, json.getDecription());
                Intent intent = new Intent(activity.mContext, Credit_BuyNumberActivity.class);
                // The caller receives RESULT_OK and an intent that targets
                // Credit_BuyNumberActivity, and the activity then finishes.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else if (json.getFlag() == -1){
                // The dialog is kept in activity.dialog so that DismissClickListener can close it
                // from the cancel button.
                activity.dialog = DialogUtils.showHighlightMessageWithButtonsDialog(
                        (Activity) activity.mContext, json.getDecription(), activity.getString(R.string.forggoten_pwd),
                        activity.getString(R.string.cancel), new CreditApplyAccountPwdClickListener(this), new DismissClickListener(this));
            } else {
                // Any flag other than 1 or -1 shows the server's description as a long toast.
                ToastUtil.showLongToast(activity.mContext, json.getDecription());
            }
        }
    }

    @Override
    public void onLoading() { activity.loadingDialog.show(); }

    @Override
    public void onFail(String methodName, String errorMessage) { activity.loadingDialog.dismiss(); }
}
