/*
 * Debounced listener from SettingCenterActivity's view binder; ButterKnife's base ignores repeat
 * clicks until it re-enables, then the clicked view is passed to onViewClicked(View).
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingCenterAccountSecurityClickListener extends DebouncingOnClickListener {
    final SettingCenterActivity target;
    final SettingCenterActivity$$ViewBinder binder;

    SettingCenterAccountSecurityClickListener(SettingCenterActivity$$ViewBinder binder, SettingCenterActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
