/*
 * Receives the result of the location permission request. When it is granted, location is started
 * with the activity's locationListener and the returned client is kept in locationClient. When it
 * is refused, a long toast is shown and the activity is finished.
 */
package com.fenreren.dstore.ui.tourism;

import rx.functions.Action1;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ToastUtil;

class LocationPermissionCallback implements Action1<Boolean> {
	final TourismMainActivity activity;

	LocationPermissionCallback(TourismMainActivity tourismMainActivity) {
		activity = tourismMainActivity;
	}

	@Override
	public void call(Boolean granted) {
		// The return keeps the granted path from reaching finish().
		if (granted.booleanValue()) {
			activity.locationClient = CommonUtils.startLocation(MyApplication.getInstance(),
					activity.locationListener);
			return;
		}
		ToastUtil.showLongResToast(activity.context, R.string.get_location_permission_fail);
		activity.finish();
	}
}
