/*
 * Handles the reply to a nickname save from EditNickNameActivity, showing the activity's loading
 * dialog during the request and dismissing it on both outcomes. On flag 1 it writes the trimmed
 * nickname field text into the activity's user, persists that user with UserStore, toasts the
 * description, sets RESULT_OK and finishes. Any other flag only toasts the description.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.app.Activity;

import com.fenreren.dstore.entity.BaseObjectJson;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

class NickNameSaveCallback implements ResultCallback {
    NickNameSaveCallback(EditNickNameActivity editNickNameActivity) {
        this.activity = editNickNameActivity;
    }

    final EditNickNameActivity activity;

        @Override
        public void onSuccess(String mark, String result) {
            activity.loadingDialog.dismiss();
            // The reply is parsed as BaseObjectJson and then cast to JSON, so the cast throws
            // ClassCastException if the parsed object is not a JSON.
            JSON json = (JSON) JsonParser.parseJson(result, BaseObjectJson.class);
            if (json.getFlag() == 1) {
                // The nickname is read from the field when the reply arrives, not from the value
                // that was sent.
                activity.user.setNickName(activity.nickNameEt.getText().toString().trim());
                UserStore.saveUser(activity.context, activity.user);
                ToastUtil.showLongToast(activity.context, json.getDecription());
                // RESULT_OK tells a caller that used startActivityForResult that the nickname was
                // saved.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                ToastUtil.showLongToast(activity.context, json.getDecription());
            }
        }

        @Override
        public void onFail(String error, String mark) {
            activity.loadingDialog.dismiss();
        }

        @Override
        public void onLoading() {
            activity.loadingDialog.show();
        }
    }
