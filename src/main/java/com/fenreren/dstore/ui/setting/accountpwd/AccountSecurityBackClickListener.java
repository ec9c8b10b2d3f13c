/*
 * Debounced back-button click for AccountSecurityActivity that calls its no-argument
 * onViewClicked. The tapped view is not passed on.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 返回按钮：调用 AccountSecurityActivity.onViewClicked() 关闭页面。
 */
class AccountSecurityBackClickListener extends DebouncingOnClickListener {
    final AccountSecurityActivity target;
    final AccountSecurityActivity$$ViewBinder binder;

    AccountSecurityBackClickListener(AccountSecurityActivity$$ViewBinder binder, AccountSecurityActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The same handler runs whatever view this is attached to. A double tap calls it once
        // because the base class drops the second tap.
        this.target.onViewClicked();
    }
}
