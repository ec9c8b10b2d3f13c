/*
 * Handles the reply to a login request made from GestureLoginAcitivity, driving that activity's
 * loading dialog, fields and views. The dialog is shown while the request runs; a failure
 * dismisses it and toasts the message. A successful reply is parsed into LoginJson and branched on
 * its flag. Flag 1 stores the first user record and fills the activity from it, then hands the
 * token to loginWithCredentials. Flag -1 opens the bind-phone screen with the name and password
 * given at construction, and any other flag toasts the reply's description.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.LoginJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.ui.account.BindPhoneActivity;

class LoginCallback implements SoapClient.ResultCallback {
    final GestureLoginAcitivity activity;
    final String loginName;
    final String loginPassword;

    LoginCallback(GestureLoginAcitivity acitivity, String loginName, String loginPassword) {
        this.activity = acitivity;
        this.loginName = loginName;
        this.loginPassword = loginPassword;
    }

    @Override
    public void onFail(String requestname, String info) {
        ToastUtil.showLongToast(activity.context, info);
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String result) {
        // Only an empty reply is caught here; a null reply makes equalsIgnoreCase return false and
        // goes on to the parser.
        if ("".equalsIgnoreCase(result)) {
            activity.dismissLoading();
            ToastUtil.showShortResToast(activity.context, R.string.net_error);
            return;
        }
        LoginJson loginJson = JsonParser.parseJson(result, LoginJson.class);
        Logger.debug("dev", "httpLogin");
        if (loginJson.getFlag() == 1) {//验证通过
            // Reads the first record of the object list, so a flag of 1 requires at least one
            // record.
            UserStore.saveUser(activity.context, loginJson.getObject().get(0));
            Logger.debug("LoginToken:" + loginJson.getObject().get(0).getLoginToken());
            activity.countryCode = loginJson.getObject().get(0).getCountryCode();
            activity.register_first_country.setText(activity.countryCode);
            activity.register_phone_number.setText(loginJson.getObject().get(0).getMobile());
            // The login token is stored under the Password resource key, so later reads of that
            // key get the token, not a typed password.
            UserStore.putStringRes(activity.context, R.string.Password, loginJson.getObject().get(0).getLoginToken());
            // The account is built as "1-", the country code, "-" and the phone field text; code
            // "+853" with phone "66123456" gives "1-+853-66123456".
            activity.loginWithCredentials("1-" + activity.countryCode + "-" + activity.register_phone_number.getText().toString(),
                    loginJson.getObject().get(0).getLoginToken());
        } else if (loginJson.getFlag() == -1) {
            Logger.debug("用户不存在跳转到绑定手机界面");
            Logger.debug("dev", "用户不存在");
            BindPhoneActivity.start(activity, 1, loginName, loginPassword, 1);
        } else {
            activity.dismissLoading();
            ToastUtil.showLongToast(activity.context, loginJson.getDecription());
        }
    }
}
