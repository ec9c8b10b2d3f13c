/*
 * View-binder listener for the security screen: the ButterKnife base suppresses rapid repeat taps,
 * and each tap that passes sends its view to AccountSecurityActivity.onViewClicked.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSecurityClickListener3 extends DebouncingOnClickListener {
    final AccountSecurityActivity target;
    final AccountSecurityActivity$$ViewBinder binder;

    AccountSecurityClickListener3(AccountSecurityActivity$$ViewBinder binder, AccountSecurityActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
