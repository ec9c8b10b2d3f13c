/*
 * Handles the save response for PersonalInfoActivity. The loading dialog is shown while the
 * request runs and dismissed on failure or success. The server's description is shown as a toast,
 * and the activity closes only when the flag is 1.
 */
package com.fenreren.dstore.ui.wallet;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class SaveResultCallback implements SoapClient.ResultCallback {
  final PersonalInfoActivity activity;

  SaveResultCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoading() {
    activity.loadingDialog.show();
  }

  @Override
  public void onFail(String method,String result) {
    activity.loadingDialog.dismiss();
  }

  @Override
  public void onSuccess(String method,String result) {
    activity.loadingDialog.dismiss();
    // An empty result shows a network-error toast and keeps the activity open with its input.
    if ("".equalsIgnoreCase(result)) {
      ToastUtil.showShortResToast(activity.activityContext, R.string.net_error);
      return;
    }
    JSON setDetail = JsonParser.parseJson(result, JSON.class);
    ToastUtil.showShortToast(activity.activityContext, setDetail.getDecription());
    if (setDetail.getFlag() == 1) activity.finish();
  }
}
