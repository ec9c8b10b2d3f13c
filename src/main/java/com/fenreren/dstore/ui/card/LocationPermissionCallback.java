/*
 * Acts on the location permission answer for the VIP card detail screen. A grant starts location
 * updates delivered to the activity's listener; a denial shows a toast and closes the screen.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ToastUtil;
import rx.functions.Action1;

class LocationPermissionCallback implements Action1<Boolean> {
  final VIPCardDetailActivity activity;

  LocationPermissionCallback(VIPCardDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Boolean result) {
    if (result) {
      // The returned client is kept on the activity after this call returns.
      activity.locationClient =
          CommonUtils.startLocation(MyApplication.getInstance(), activity.locationListener);
    } else {
      ToastUtil.showLongResToast(activity.context, R.string.get_location_permission_fail);
      // Without location permission, the screen is finished instead of being left open.
      activity.finish();
    }
  }
}
