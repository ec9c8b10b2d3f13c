/*
 * Click handler made by the settings binder; once the debouncing base lets a click through, it
 * hands the clicked view to SettingCenterActivity's onViewClicked method.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingCenterBackClickListener extends DebouncingOnClickListener {
    final SettingCenterActivity target;
    final SettingCenterActivity$$ViewBinder binder;

    SettingCenterBackClickListener(SettingCenterActivity$$ViewBinder binder, SettingCenterActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
