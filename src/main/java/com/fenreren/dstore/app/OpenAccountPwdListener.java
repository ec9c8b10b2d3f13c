/*
 * Handles the forgotten-password button of PaymentCallback's error dialog by opening
 * AccountPwdActivity; it leaves the dialog open.
 */
package com.fenreren.dstore.app;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.ui.setting.accountpwd.AccountPwdActivity;

class OpenAccountPwdListener implements View.OnClickListener {

    final PaymentCallback host;

    OpenAccountPwdListener(PaymentCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.activity.startActivity(new Intent(host.activity.context, AccountPwdActivity.class));
    }
}
