/*
 * Debounced handler from the settings binder that, unlike its siblings, calls the activity's
 * clearCache with the clicked view instead of onViewClicked.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingCenterClearCacheListener extends DebouncingOnClickListener {
    final SettingCenterActivity target;
    final SettingCenterActivity$$ViewBinder binder;

    SettingCenterClearCacheListener(SettingCenterActivity$$ViewBinder binder, SettingCenterActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.clearCache(view);
    }
}
