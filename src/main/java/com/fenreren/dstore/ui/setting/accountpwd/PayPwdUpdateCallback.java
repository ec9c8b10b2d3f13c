/*
 * Follows the pay-password request for SetPayPwdActivity. onLoading shows its loading dialog, and
 * onFail and onSuccess both dismiss it. A successful reply is parsed and its description is
 * toasted; flag 1 records the new pay password before the activity returns RESULT_OK and finishes.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.app.Activity;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

class PayPwdUpdateCallback implements SoapClient.ResultCallback {
  final SetPayPwdActivity activity;

  PayPwdUpdateCallback(SetPayPwdActivity setPayPwdActivity) {
    activity = setPayPwdActivity;
  }

  @Override
  public void onFail(String method, String errMsg) {
    activity.loadingDialog.dismiss();
  }

  @Override
  public void onLoading() {
    activity.loadingDialog.show();
  }

  @Override
  public void onSuccess(String method, String result) {
    activity.loadingDialog.dismiss();
    // An empty reply stops right after the dialog is dismissed, so no toast appears and the screen
    // stays open.
    if ("".equals(result)) {
      return;
    }

    JSON json = JsonParser.parseJson(result, JSON.class);
    ToastUtil.showShortToast(activity.activityContext, json.getDecription());
    if (json.getFlag() == 1) { // 1 设置/修改支付密码成功
      // The flag is written to UserStore and to the cached user, and then that user is saved, so
      // both stored copies agree.
      UserStore.putIntRes(activity.activityContext, R.string.HaveSafeOrNot, 1);
      activity.currentUser.setHaveSafeOrNot(1);
      UserStore.saveUser(activity.context, activity.currentUser);
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    }
  }
}
