/*
 * Debounced handler made by the view binder; unlike the numbered listeners it calls the activity's
 * no-argument onViewClicked, so the clicked view is not passed on.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountPwdViewClickListener extends DebouncingOnClickListener {
    final AccountPwdActivity target;
    final AccountPwdActivity$$ViewBinder binder;

    AccountPwdViewClickListener(AccountPwdActivity$$ViewBinder binder, AccountPwdActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
