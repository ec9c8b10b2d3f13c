/*
 * Reacts to message code 0 on the login screen's handler. It stops the activity's running timeout
 * watchdog, closes a visible loading dialog and shows a short "try again" toast. Other codes do
 * nothing.
 */
package com.fenreren.dstore.ui.system;

import android.os.Handler;
import android.os.Message;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

class LoginTimeoutHandler extends Handler {
  final GestureLoginAcitivity activity;

  LoginTimeoutHandler(GestureLoginAcitivity activity) {
      this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
          case 0:
              // The null and state checks let a timeout that arrives after the watchdog or dialog
              // has already finished still show the toast.
              if (activity.timeoutWatchdog != null && activity.timeoutWatchdog.running) {
                  activity.timeoutWatchdog.stop();
              }

              if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                  activity.loadingDialog.dismiss();
              }
              ToastUtil.showShortResToast(activity.context, R.string.timeout_try_again);
              break;
      }
  }
}
