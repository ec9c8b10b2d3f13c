/*
 * Handles the reply to a pay-password submission from ChangePayPwdActivity. An empty reply only
 * closes the dialog. Any other reply always has its description toasted, and the activity finishes
 * only when flag is 1, so it stays open after any other flag.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import com.fenreren.dstore.entity.BaseObjectJson;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * Callback for submitting the pay password. It drives pwdUpdateLoadingDialog, not the ordinary
 * loading dialog.
 */
class PayPwdResponseCallback implements ResultCallback {
        PayPwdResponseCallback(ChangePayPwdActivity changePayPwdActivity) {
            this.activity = changePayPwdActivity;
        }

        final ChangePayPwdActivity activity;

        public void onFail(String error, String mark) {
            activity.pwdUpdateLoadingDialog.dismiss();
        }

        public void onLoading() {
            activity.pwdUpdateLoadingDialog.show();
        }

        public void onSuccess(String mark, String result) {
            activity.pwdUpdateLoadingDialog.dismiss();
            // Returns before parsing, so an empty reply produces no toast at all.
            if ("".equals(result))
                    return;
            // The result of parsing as BaseObjectJson is cast to JSON, so the cast throws
            // ClassCastException if the parsed object is not a JSON.
            JSON json = (JSON) JsonParser.parseJson(result, BaseObjectJson.class);
            ToastUtil.showShortToast(activity.activityContext, json.getDecription());
            if (json.getFlag()==1){
                activity.finish();
            }
        }
    }
