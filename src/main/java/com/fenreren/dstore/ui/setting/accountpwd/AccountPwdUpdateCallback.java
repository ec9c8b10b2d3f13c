/*
 * Handles the reply to a user-info update, with the loading dialog shown at the start and
 * dismissed on any outcome. The value given at construction chooses how the reply is read: an
 * empty value means a plain JSON result for a nickname save, anything else means a UserAvatarJson
 * carrying the new picture. On flag 1 the new data goes to UserStore and to the activity's user,
 * then the activity finishes.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.entity.UserAvatarJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

class AccountPwdUpdateCallback implements SoapClient.ResultCallback {
    final AccountPwdActivity activity;
    final String value;

    AccountPwdUpdateCallback(AccountPwdActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void onLoading() {
        this.activity.loadingDialog.show();
    }

    @Override
    public void onFail(String message, String errorMessage) {
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String message, String returnMessage) {
        this.activity.loadingDialog.dismiss();
        // An empty reply does nothing beyond dismissing the dialog.
        if (!"".equals(returnMessage)) {
            if (TextUtils.isEmpty(this.value)) {
                JSON json = JsonParser.parseJson(returnMessage, JSON.class);
                if (json.getFlag() == 1) {
                    // Line breaks of any style are stripped, so "Ann\nLee" is stored as "AnnLee",
                    // and the same cleaned text is set on the user object.
                    UserStore.putStringRes(this.activity.mContext, R.string.NickName, this.activity.textUserNickname.getText().toString().replaceAll("(\r\n|\r|\n|\n\r)", ""));
                    this.activity.user.setNickName(this.activity.textUserNickname.getText().toString().replaceAll("(\r\n|\r|\n|\n\r)", ""));
                    UserStore.saveUser(this.activity.context, this.activity.user);
                    this.activity.finish();
                }
                ToastUtil.showLongToast(this.activity.mContext, json.getDecription());
                return;
            }
            UserAvatarJson resultObjectJson = JsonParser.parseJson(returnMessage, UserAvatarJson.class);
            if (resultObjectJson.getFlag() == 1) {
                UserStore.putStringRes(this.activity.mContext, R.string.UserPicture, resultObjectJson.getObject().getUserPicture());
                this.activity.user.setUserPicture(resultObjectJson.getObject().getUserPicture());
                this.activity.updatePortrait(this.activity.user);
                UserStore.saveUser(this.activity.context, this.activity.user);
                this.activity.finish();
            }
            // The description toast appears on both flags, and for a flag other than 1 it is the
            // only feedback.
            ToastUtil.showLongToast(this.activity.mContext, resultObjectJson.getDecription());
        }
    }
}
