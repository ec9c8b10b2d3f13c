/*
 * Debounced handler created by the binder; ButterKnife's base suppresses repeat clicks until it
 * re-enables, after which the clicked view is handed to AccountPwdActivity's onClick method.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountPwdClickListener5 extends DebouncingOnClickListener {
    final AccountPwdActivity target;
    final AccountPwdActivity$$ViewBinder binder;

    AccountPwdClickListener5(AccountPwdActivity$$ViewBinder binder, AccountPwdActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
