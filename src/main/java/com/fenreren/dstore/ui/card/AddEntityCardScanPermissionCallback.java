/*
 * Handles the permission result for scanning. When it is granted, it starts UserScanActivity with
 * the extra AddCard set to 1 and request code 102, so the scan result comes back to the activity
 * under that code. When it is refused, it shows a permission-failure toast.
 */
package com.fenreren.dstore.ui.card;

import rx.functions.Action1;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.system.UserScanActivity;
import com.fenreren.dstore.util.ToastUtil;

class AddEntityCardScanPermissionCallback implements Action1<Boolean> {
    final VIPAddEntityCardActivity activity;

    AddEntityCardScanPermissionCallback(VIPAddEntityCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Boolean granted) {
        if (granted) {
            Intent intent;
            intent = new Intent(activity.activity, UserScanActivity.class);
            intent.putExtra("AddCard", 1);
            activity.startActivityForResult(intent, 102);
        } else {
            ToastUtil.showLongResToast(activity.activity, R.string.get_permission_fail);
        }
    }
}
