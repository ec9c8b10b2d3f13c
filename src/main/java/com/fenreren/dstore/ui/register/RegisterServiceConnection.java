/*
 * Links the second registration screen to a bound XXService. On connect it stores the service and
 * registers the activity as both its connection-status callback and its login callback. On
 * disconnect it removes both callbacks before dropping the reference.
 */
package com.fenreren.dstore.ui.register;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.fenreren.dstore.service.XXService;

class RegisterServiceConnection implements ServiceConnection {
    final RegisterNewSecondActivity activity;

    RegisterServiceConnection(RegisterNewSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder must be an XXService.LocalBinder, or this cast throws.
        this.activity.service = ((XXService.LocalBinder)binder).getService();
        this.activity.service.setConnectionStatusCallback(this.activity);
        this.activity.service.setLoginCallback(this.activity);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The callbacks are cleared through activity.service before it is set to null; doing it
        // the other way round would leave nothing to clear them on.
        this.activity.service.clearConnectionStatusCallback();
        this.activity.service.clearLoginCallback();
        this.activity.service = null;
    }
}
