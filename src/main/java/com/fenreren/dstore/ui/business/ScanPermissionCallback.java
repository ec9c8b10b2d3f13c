package com.fenreren.dstore.ui.business;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.system.UserScanActivity;
import com.fenreren.dstore.util.ToastUtil;

class ScanPermissionCallback implements m.d.b_2<Boolean> {
  ScanPermissionCallback(BusinessNewActivity activity) {
    this.activity = activity;
  }

  /**
   * Unlike the location callbacks, denial only shows a toast and the activity stays open. granted
   * must be non-null.
   */
  @Override
  public void a(Boolean granted) {
    if (granted) {
      Intent intent2Scan = new Intent(activity.context, UserScanActivity.class);
      activity.startActivity(intent2Scan);
    } else {
      ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
    }
  }

  final BusinessNewActivity activity;
}
