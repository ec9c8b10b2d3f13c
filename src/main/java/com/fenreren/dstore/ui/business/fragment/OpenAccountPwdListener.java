/*
 * Click listener that opens AccountPwdActivity. The intent is built from the fragmentContext of
 * the RechargePayCallback owner's fragment, and that fragment's startActivity launches it.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.ui.setting.accountpwd.AccountPwdActivity;

class OpenAccountPwdListener implements View.OnClickListener {
    final RechargePayCallback owner;

    OpenAccountPwdListener(RechargePayCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.fragment.startActivity(new Intent(this.owner.fragment.fragmentContext, AccountPwdActivity.class));
    }
}
