/*
 * Handles the answer to the scan permission request on the card detail screen. A grant opens
 * UserScanActivity for a result, and a denial shows a failure toast.
 */
package com.fenreren.dstore.ui.card;

import rx.functions.Action1;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.system.UserScanActivity;
import com.fenreren.dstore.util.ToastUtil;

class ScanPermissionCallback implements Action1<Boolean> {
  final VIPEntityCardDetailActivity activity;

  ScanPermissionCallback(VIPEntityCardDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Boolean result) {
    if (result) {
      Intent intent = new Intent(activity.context, UserScanActivity.class);
      // UserScanActivity receives "AddCard" = 1, and request code 102 tags its result for this
      // activity.
      intent.putExtra("AddCard", 1);
      activity.startActivityForResult(intent, 102);
    } else {
      ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
    }
  }
}
