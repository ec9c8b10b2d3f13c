/*
 * Handles the answer to a location permission request for VipCardDetailFromAdActivity: when
 * granted, it starts location through CommonUtils.startLocation with the activity's listener and
 * stores the returned client on the activity; when denied, it shows a failure toast and finishes
 * the activity.
 */
package com.fenreren.dstore.ui.card.vip;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ToastUtil;

import rx.functions.Action1;

class AdLocationPermissionCallback implements Action1<Boolean> {
    final VipCardDetailFromAdActivity activity;

    AdLocationPermissionCallback(VipCardDetailFromAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Boolean granted) {
        if (granted)
            activity.locationClient = CommonUtils.startLocation(MyApplication.getInstance(), activity.locationListener);
        else {
            ToastUtil.showLongResToast(activity.context, R.string.get_location_permission_fail);
            activity.finish();
        }
    }
}
