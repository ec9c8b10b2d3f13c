/*
 * Receives the result of the Rx camera-permission request. If permission is granted, it opens the
 * scan screen for a result; if denied, it shows a long failure toast.
 */
package com.fenreren.dstore.ui.system;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;
import rx.functions.Action1;

/**
 * 权限申请的回调
 */
class CameraPermissionCallback implements Action1<Boolean> {
    final MainActivity activity;

    CameraPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Boolean allowed) {
        if (allowed) {
            Intent intent = new Intent(activity.context, UserScanActivity.class);
            // REQUEST_SELLER is the request code that identifies the scan screen's reply when it
            // comes back to MainActivity's onActivityResult.
            activity.startActivityForResult(intent, MainActivity.REQUEST_SELLER);
        } else {
            ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
        }
    }
}
