/*
 * Handles the result of a location-permission request for BusinessCommentSucessActivity. When
 * permission is granted, it starts location through CommonUtils.startLocation and keeps the
 * returned client on the activity. When it is denied, it shows a long toast and closes the
 * activity.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ToastUtil;

import rx.functions.Action1;

    class CommentLocationPermissionCallback implements Action1<Boolean> {

        final BusinessCommentSucessActivity activity;

        CommentLocationPermissionCallback(BusinessCommentSucessActivity businesscommentsucessactivity) {
            super();
            activity = businesscommentsucessactivity;
        }

        @Override
        public void call(Boolean boolean1) {
            if (boolean1.booleanValue()) {
                // The client is started with the application instance and
                // activity.locationListener. It is stored in activity.locationClient so the
                // activity holds it after this call.
                activity.locationClient = CommonUtils.startLocation(MyApplication.getInstance(), activity.locationListener);
                return;
            } else {
                ToastUtil.showLongResToast(activity.context, R.string.get_location_permission_fail);
                // Without the permission the screen does not stay open, so finish() follows the
                // toast.
                activity.finish();
                return;
            }
        }
    }
