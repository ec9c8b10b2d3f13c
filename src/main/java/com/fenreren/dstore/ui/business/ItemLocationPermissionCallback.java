/*
 * Receives the location permission result for the business item screen. On grant it starts
 * location updates delivered to the activity's listener and stores the returned client in the
 * activity; on refusal it shows a toast and finishes the activity.
 */
package com.fenreren.dstore.ui.business;

import rx.functions.Action1;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ToastUtil;

class ItemLocationPermissionCallback implements Action1<Boolean> {
  ItemLocationPermissionCallback(BusinessItemActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Boolean granted) {
    if (granted) {
      activity.locationClient = CommonUtils.startLocation(MyApplication.getInstance(), activity.locationListener);
    } else {
      ToastUtil.showLongResToast(activity.context, R.string.get_location_permission_fail);
      activity.finish();
    }
  }

  final BusinessItemActivity activity;
}
