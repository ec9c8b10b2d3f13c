/*
 * Connects MainActivity to the bound XXService. On connect it stores the service, registers the
 * activity for connection-status and login callbacks, and then either logs the current state or
 * starts a background auto-login when credentials are saved. On disconnect it removes both
 * callbacks and clears the activity's reference to the service.
 */
package com.fenreren.dstore.ui.system;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.util.CommonUtils;

class MainServiceConnection implements ServiceConnection {
    final MainActivity activity;

    MainServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        activity.xxService = ((XXService.LocalBinder) service).getService();
        activity.xxService.setConnectionStatusCallback(activity);
        activity.xxService.setLoginCallback(activity);
        // Auto-login is skipped only in one case: the activity is not yet marked connected but the
        // service already is. In every other state with saved credentials, startBackgroundLogin
        // runs.
        if (!activity.serviceConnected && activity.xxService.isConnected()) {
            activity.logger.info("isConnected:%s    mXxService.isAuthenticated():%s", String.valueOf(activity.serviceConnected), String.valueOf(activity.xxService.isConnected()));
        } else if (CommonUtils.hasSavedCredentials(activity.context)) {
            activity.logger.info("autoLogin 自動登錄", new Object[0]);
            activity.startBackgroundLogin();
        } else {
            activity.logger.info("isConnected:%s    mXxSuervice.isAuthenticated():%s", String.valueOf(activity.serviceConnected), String.valueOf(activity.xxService.isConnected()));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The callbacks are cleared before the reference is nulled, so the service stops calling
        // back into the activity.
        activity.xxService.clearConnectionStatusCallback();
        activity.xxService.clearLoginCallback();
        activity.xxService = null;
    }

}
