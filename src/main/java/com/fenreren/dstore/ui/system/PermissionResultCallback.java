/*
 * Receives the outcome of a permission request for UserScanActivity. If it was denied, a long
 * toast reports the failure and the activity finishes; a grant does nothing here.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

import rx.functions.Action1;

class PermissionResultCallback implements Action1<Boolean> {
  final UserScanActivity activity;

  PermissionResultCallback(UserScanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Boolean result) {
    // Unboxing a null Boolean here throws NullPointerException.
    if (!result) {
      ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
      activity.finish();
    }
  }
}
