/*
 * Debounced back-button click that calls AccountPwdActivity.onViewClicked with no arguments. The
 * tapped view is not passed on.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 返回按钮：调用 AccountPwdActivity.onViewClicked 关闭页面。
 */
class AccountPwdBackClickListener extends DebouncingOnClickListener {
    final AccountPwdActivity target;
    final AccountPwdActivity$$ViewBinder binder;

    AccountPwdBackClickListener(AccountPwdActivity$$ViewBinder binder, AccountPwdActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Whatever view this listener is attached to, the same no-argument handler runs, and a
        // rapid repeat tap is dropped by the base class first.
        this.target.onViewClicked();
    }
}
