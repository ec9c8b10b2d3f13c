/*
 * Debounced listener created by the settings screen's binder; after repeat clicks are filtered,
 * the clicked view is handed to SettingCenterActivity.onViewClicked.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingCenterLogoutClickListener extends DebouncingOnClickListener {
    final SettingCenterActivity target;
    final SettingCenterActivity$$ViewBinder binder;

    SettingCenterLogoutClickListener(SettingCenterActivity$$ViewBinder binder, SettingCenterActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
