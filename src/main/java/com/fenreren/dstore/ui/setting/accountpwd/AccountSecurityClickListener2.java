/*
 * Click listener from AccountSecurityActivity's view binder; once the debouncing base lets a click
 * through, the clicked view is handed to the activity's onViewClicked method.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSecurityClickListener2 extends DebouncingOnClickListener {
    final AccountSecurityActivity target;
    final AccountSecurityActivity$$ViewBinder binder;

    AccountSecurityClickListener2(AccountSecurityActivity$$ViewBinder binder, AccountSecurityActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
