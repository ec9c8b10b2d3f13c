/*
 * Handles the location-permission result for BusinessSearchListActivity. When permission is
 * granted, it shows the loading state, starts location through CommonUtils.startLocation and keeps
 * the returned client on the activity. When it is denied, it shows a long toast and closes the
 * screen.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ToastUtil;

import rx.functions.Action1;

    class SearchListLocationPermissionCallback implements Action1<Boolean> {

        final BusinessSearchListActivity activity;

        SearchListLocationPermissionCallback(BusinessSearchListActivity businesssearchlistactivity) {
            super();
            activity = businesssearchlistactivity;
        }

        @Override
        public void call(Boolean boolean1) {
            if (boolean1.booleanValue()) {
                // The loading state is shown before the location request starts.
                activity.showLoading();
                activity.locationClient = CommonUtils.startLocation(MyApplication.getInstance(), activity.locationListener);
            } else {
                ToastUtil.showLongResToast(activity.context, R.string.get_location_permission_fail);
                // On denial the screen does not stay open; finish() follows the toast.
                activity.finish();
            }
        }
    }
