/*
 * Links the gesture login activity to XXService. On connect it takes the service from its
 * LocalBinder and registers the activity for connection-status and login callbacks. On disconnect
 * it clears both callbacks and drops the reference.
 */
package com.fenreren.dstore.ui.system;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.fenreren.dstore.service.XXService;

class GestureServiceConnection
    implements ServiceConnection
{
  final GestureLoginAcitivity activity;
  
  GestureServiceConnection(GestureLoginAcitivity loginActivity)
  {
    activity = loginActivity;
  }

  @Override
  public void onServiceConnected(ComponentName componentname, IBinder ibinder)
  {
    activity.xxService = ((XXService.LocalBinder)ibinder).getService();
    activity.xxService.setConnectionStatusCallback(activity);
    activity.xxService.setLoginCallback(activity);
  }

  @Override
  public void onServiceDisconnected(ComponentName componentname)
  {
    // Both callbacks are cleared before the field is set to null, because the clear calls go
    // through that reference.
    activity.xxService.clearConnectionStatusCallback();
    activity.xxService.clearLoginCallback();
    activity.xxService = null;
  }
}
