/*
 * Opens AccountPwdActivity from the apply-number screen. It reaches that screen through the
 * activity field of the DepositApplyCallback it was given, not through a direct activity
 * reference.
 */
package com.fenreren.dstore.ui.credit;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.ui.setting.accountpwd.AccountPwdActivity;

class CreditApplyAccountPwdClickListener implements View.OnClickListener {
    final DepositApplyCallback host;

    CreditApplyAccountPwdClickListener(DepositApplyCallback depositApplyCallback) {
        this.host = depositApplyCallback;
    }

    @Override
    public void onClick(View v) {
        CreditApplyNumberActivity activity = this.host.activity;
        activity.startActivity(new Intent(activity.context, AccountPwdActivity.class));
    }
}
