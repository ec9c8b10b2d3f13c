/*
 * Waits for a permission result before placing a call. On grant it starts the call intent that
 * IntentUtil builds for the stored target; on refusal it shows a toast and finishes the shop
 * activity.
 */
package com.fenreren.dstore.ui.business;

import rx.functions.Action1;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.IntentUtil;
import com.fenreren.dstore.util.ToastUtil;

class PermissionStartActivityCallback implements Action1<Boolean> {
  PermissionStartActivityCallback(BusinessInfoShopNewActivity activity, String target) {
    this.activity = activity;
    this.target = target;
  }

  @Override
  public void call(Boolean granted) {
    if (granted) {
      activity.startActivity(IntentUtil.buildCallIntent(target));
    } else {
      ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
      activity.finish();
    }
  }

  final BusinessInfoShopNewActivity activity;

  final String target;
}
