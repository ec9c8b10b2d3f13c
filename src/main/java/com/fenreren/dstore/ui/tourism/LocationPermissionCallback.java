package com.fenreren.dstore.ui.tourism;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ToastUtil;

class LocationPermissionCallback implements m.d.b_2<Boolean> {
	final TourismMainActivity activity;

	LocationPermissionCallback(TourismMainActivity paramTourismMainActivity) {
		activity = paramTourismMainActivity;
	}

	/**
	 * True starts location updates with the application context. False shows a long toast and
	 * closes the activity. A null argument throws on unboxing.
	 */
	@Override
	public void a(Boolean paramBoolean) {
		if (paramBoolean.booleanValue()) {
			activity.locationClient = CommonUtils.startLocation(MyApplication.getInstance(),
					activity.locationListener);
			return;
		}
		ToastUtil.showLongResToast(activity.appContext, R.string.get_location_permission_fail);
		activity.finish();
	}
}
