/*
 * Debounced click handler made by the activity's view binder; ButterKnife's base class ignores
 * repeat clicks until it re-enables, then this passes the clicked view to
 * AccountPwdActivity.onClick.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountPwdClickListener1 extends DebouncingOnClickListener {
    final AccountPwdActivity target;
    final AccountPwdActivity$$ViewBinder binder;

    AccountPwdClickListener1(AccountPwdActivity$$ViewBinder binder, AccountPwdActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
