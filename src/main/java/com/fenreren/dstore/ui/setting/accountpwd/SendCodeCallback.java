/*
 * Handles a reply for ChangeBoundTellSendCodeActivity, showing its loading dialog while the
 * request runs and dismissing it on failure and on success. A non-empty reply is logged and parsed
 * as CheckCode. Its description is toasted only when flag is not 1, and flag 1 causes no further
 * action.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import com.fenreren.dstore.entity.CheckCode;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;

class SendCodeCallback implements ResultCallback {
    final ChangeBoundTellSendCodeActivity activity;

    SendCodeCallback(ChangeBoundTellSendCodeActivity changeBoundTellSendCodeActivity) {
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
            // An empty reply returns silently, unlike CheckUserCallback, which shows a
            // network-error toast.
            if ("".equals(result))
                return;
            Logger.debug("Request", "MobileIdentifyCode_Insert---" + result);
            CheckCode checkCode = JsonParser.parseJson(result, CheckCode.class);
            if (checkCode.getFlag() != 1) {
                ToastUtil.showLongToast(activity.context, checkCode.getDecription());
            }
        }
    }
