/*
 * Opens the user scan screen when the permission is granted; a refusal only shows a toast and,
 * unlike the location callbacks, leaves the activity open.
 */
package com.fenreren.dstore.ui.business;

import rx.functions.Action1;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.system.UserScanActivity;
import com.fenreren.dstore.util.ToastUtil;

class ScanPermissionCallback implements Action1<Boolean> {
  ScanPermissionCallback(BusinessNewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Boolean granted) {
    if (granted) {
      Intent intent2Scan = new Intent(activity.context, UserScanActivity.class);
      activity.startActivity(intent2Scan);
    } else {
      ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
    }
  }

  final BusinessNewActivity activity;
}
