/*
 * Lists the account-security options and routes each tap: account management, BindPhoneActivity
 * for the reset-password row, setting or changing the pay password depending on whether the user
 * already has one, and a confirm dialog for a forgotten pay password. resetSafePassword sends
 * User_UpdateSafePasswordBySendMessage for the current user, and AccountSecurityResultCallback
 * handles the reply.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.ui.account.AccountManageActivity;
import com.fenreren.dstore.ui.account.BindPhoneActivity;
import com.fenreren.dstore.ui.activitys.utils.ConfirmDialog;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;

import java.util.HashMap;

public class AccountSecurityActivity extends BaseActivity {

    /**
     * Initialized when the instance is constructed, so it already refers to this activity before
     * onCreate runs.
     */
    Context mContext = AccountSecurityActivity.this;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;

    /**
     * Points ApiMethods at the application's SOAP URL before creating the client, then sends only
     * the user's UserNeiMa.
     */
    final void resetSafePassword() {
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance()
                .getSoapUrl());
        SoapClient soapClient = new SoapClient(
                new AccountSecurityResultCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        soapClient.call("User_UpdateSafePasswordBySendMessage",
                "User_UpdateSafePasswordBySendMessage", params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        ButterKnife.bind(this);
        topbarTitleTxt.setText(R.string.setting_account_security);

    }

    @OnClick({R.id.account_manage_layout, R.id.reset_password_layout,
            R.id.relative_pay_pwd, R.id.rl_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_manage_layout:
                AccountManageActivity.start(mContext);
                break;
            case R.id.reset_password_layout:
                // Records a Setting_ResetPass event before opening the phone screen.
                MobclickAgentTool.onEvent(context, "Setting_ResetPass");
                Logger.debug("dev", "AccountSecurityActivity");
                BindPhoneActivity.start(AccountSecurityActivity.this, 2, "", "", 0);
                break;
            case R.id.relative_pay_pwd:
                // A HaveSafeOrNot value of 1 opens the change screen for the existing pay
                // password. Any other value opens the screen for setting a new one.
                if (user.getHaveSafeOrNot() == 1) {
                    // 已有密码修改密码
                    startActivity(new Intent(mContext,
                            com.fenreren.dstore.ui.setting.accountpwd.ChangePayPwdActivity.class));

                } else {
                    // 没有密码设置密码
                    startActivity(new Intent(mContext,
                            com.fenreren.dstore.ui.setting.accountpwd.SetPayPwdActivity.class));
                }
                break;
            case R.id.rl_forget_pwd:
                // The dialog's cancel button is colored red, and
                // AccountSecurityLogoutConfirmListener handles the confirmation.
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog
                        .showView(context,
                                getString(R.string.account_forget_paypwd), "",
                                new AccountSecurityLogoutConfirmListener(this))
                        .setCancelColor(R.color.text_red);
                break;
            default:
                break;
        }
    }

    /**
     * No-argument overload bound only to back_layout, so the back row just finishes this screen.
     */
    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }
}
