/*
 * Debounced handler created by the security activity's binder; quick repeat clicks are dropped by
 * the base class, and the rest reach onViewClicked together with their view.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSecurityClickListener4 extends DebouncingOnClickListener {
    final AccountSecurityActivity target;
    final AccountSecurityActivity$$ViewBinder binder;

    AccountSecurityClickListener4(AccountSecurityActivity$$ViewBinder binder, AccountSecurityActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
