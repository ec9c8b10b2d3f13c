/*
 * View-binder listener for SettingCenterActivity; rapid repeat taps are suppressed by the
 * ButterKnife base class, and a tap that passes sends its view to onViewClicked.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingCenterContactServerClickListener extends DebouncingOnClickListener {
    final SettingCenterActivity target;
    final SettingCenterActivity$$ViewBinder binder;

    SettingCenterContactServerClickListener(SettingCenterActivity$$ViewBinder binder, SettingCenterActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
