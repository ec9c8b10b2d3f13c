/*
 * Handles the location permission result for the new business screen. On grant it first notifies
 * the activity, then starts location updates to its listener and stores the client. On refusal it
 * shows a toast and finishes the activity.
 */
package com.fenreren.dstore.ui.business;

import rx.functions.Action1;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ToastUtil;

class NewLocationPermissionCallback implements Action1<Boolean> {
  NewLocationPermissionCallback(BusinessNewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Boolean granted) {
    if (granted) {
      activity.onLocationPermissionGranted();
      activity.locationClient = CommonUtils.startLocation(MyApplication.getInstance(), activity.locationListener);
    } else {
      ToastUtil.showLongResToast( activity.context, R.string.get_location_permission_fail);
      activity.finish();
    }
  }

  final BusinessNewActivity activity;
}
