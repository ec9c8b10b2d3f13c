/*
 * Opens AccountPwdActivity from the forgotten-password prompt, building the Intent from the
 * activity's context field; the prompt itself is left open here.
 */
package com.fenreren.dstore.ui.credit;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.ui.setting.accountpwd.AccountPwdActivity;

class ForgotPwdClickListener implements View.OnClickListener {
    final AddActivityRequestCallback parent;

    ForgotPwdClickListener(AddActivityRequestCallback callback) {
        this.parent = callback;
    }

    @Override
    public void onClick(View v) {
        this.parent.activity.startActivity(new Intent(this.parent.activity.context, AccountPwdActivity.class));
    }
}
