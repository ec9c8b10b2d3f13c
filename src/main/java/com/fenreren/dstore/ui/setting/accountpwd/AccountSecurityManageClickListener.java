/*
 * Sends a debounced click to AccountSecurityActivity.onViewClicked(View), which must recognise the
 * manage row from the view argument.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击后交给 AccountSecurityActivity.onViewClicked(View) 处理（按所点的 view 区分）。
 */
class AccountSecurityManageClickListener extends DebouncingOnClickListener {
    final AccountSecurityActivity target;
    final AccountSecurityActivity$$ViewBinder binder;

    AccountSecurityManageClickListener(AccountSecurityActivity$$ViewBinder binder, AccountSecurityActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged. Taps inside the debounce window are dropped before
        // reaching onViewClicked.
        this.target.onViewClicked(view);
    }
}
