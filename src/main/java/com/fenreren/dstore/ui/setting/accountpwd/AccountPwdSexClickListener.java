/*
 * Routes a debounced click on the sex row to AccountPwdActivity.onClick, which tells views apart
 * by the View argument.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击后交给 AccountPwdActivity.onClick 处理（按所点的 view 区分）。
 */
class AccountPwdSexClickListener extends DebouncingOnClickListener {
    final AccountPwdActivity target;
    final AccountPwdActivity$$ViewBinder binder;

    AccountPwdSexClickListener(AccountPwdActivity$$ViewBinder binder, AccountPwdActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged. Taps before the shared debounce resets are dropped
        // before this line.
        this.target.onClick(view);
    }
}
