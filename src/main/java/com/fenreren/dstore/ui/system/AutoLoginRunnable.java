/*
 * Restores the XXService login from saved credentials. When the network is down it posts a timeout
 * toast. While the service is online or still connecting it does nothing. Otherwise it disconnects
 * and logs in again with the stored account and password.
 */
package com.fenreren.dstore.ui.system;

import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.PreferenceUtils;
import com.fenreren.dstore.util.ToastUtil;

class AutoLoginRunnable implements Runnable {
    final MainActivity activity;

    AutoLoginRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.networkAvailable) {
            ToastUtil.postToastOnMainThread(activity, activity.getString(R.string.connection_overtime));
            return;
        }
        if (!activity.isServiceOnline() && !activity.serviceConnecting) {
            String keyUserName = PreferenceUtils.getString(activity, "account", "");
            String keyPassword = PreferenceUtils.getString(activity, "password", "");
            // If either stored value is empty, no login is attempted. A null xxService also skips
            // the login without any message.
            if (TextUtils.isEmpty(keyUserName) || TextUtils.isEmpty(keyPassword)) {
                return;
            } else if (activity.xxService != null) {
                activity.xxService.doDisconnect();
                activity.xxService.login(keyUserName, keyPassword);
            }
        }
    }
}
