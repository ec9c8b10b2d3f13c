package com.fenreren.dstore.ui.account;

import android.content.Intent;
import android.text.TextUtils;

import com.fenreren.dstore.entity.BaseObjectJson;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * Drives the reset-password request's loading dialog and handles its reply. The dialog shows on
 * loading and closes on success or failure. A non-empty reply is parsed and its description
 * toasted. Flag 1 opens the gesture login screen and closes this activity.
 */
class ResetPasswordRequestCallback implements ResultCallback {

  final ResetPasswordActivity activity;

  /**
   * Instantiates a new Reset password request callback.
   *
   * @param activity the activity
   */
  ResetPasswordRequestCallback(final ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoading() {
    activity.loadingDialog.show();
  }

  @Override
  public void onSuccess(final String method, final String result) {
    activity.loadingDialog.dismiss();
    // An empty reply only closes the dialog, with no toast and no navigation.
    if (!TextUtils.isEmpty(result)) {
      BaseObjectJson bObj = JsonParser.parseJson(result, BaseObjectJson.class);
      ToastUtil.showToast(activity.context, bObj.getDecription(), 1);
      // Any flag other than 1 leaves the user on this screen with the toast.
      if (bObj.getFlag() == 1) {
        Intent intent = new Intent(activity.context, GestureLoginAcitivity.class);
        intent.putExtra("type", 2);
        // If the gesture login activity is already in the task, it is brought forward and the
        // activities above it are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
      }
    }
  }

  @Override
  public void onFail(final String method, final String errorMsg) {
    // A failure closes the dialog without showing any message.
    activity.loadingDialog.dismiss();
  }
}
