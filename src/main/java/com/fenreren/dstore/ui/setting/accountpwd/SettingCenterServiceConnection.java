/*
 * Keeps SettingCenterActivity.xxService in step with the binding: on connect the binder is cast to
 * XXService.LocalBinder to fetch the service, and on disconnect the field is set to null, which
 * the logout listener checks.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.fenreren.dstore.service.XXService;

class SettingCenterServiceConnection implements ServiceConnection {
    final SettingCenterActivity activity;

    SettingCenterServiceConnection(SettingCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.activity.xxService = ((XXService.LocalBinder) service).getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.activity.xxService = null;
    }
}
