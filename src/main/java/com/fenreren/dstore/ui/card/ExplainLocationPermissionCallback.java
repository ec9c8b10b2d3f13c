/*
 * Handles the location permission result. When it is granted, it starts location updates through
 * the application context and stores the returned client on the activity with its locationListener
 * attached. When it is refused, it shows a toast and finishes the activity.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ToastUtil;
import rx.functions.Action1;

class ExplainLocationPermissionCallback implements Action1<Boolean> {
    final VIPCardExplainActivity activity;

    ExplainLocationPermissionCallback(VIPCardExplainActivity activity) {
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
}
