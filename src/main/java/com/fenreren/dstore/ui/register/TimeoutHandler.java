/*
 * Treats message 0 as a timeout for the second registration screen. It stops the activity's
 * timeoutWatcher if that is still running, hides the loading dialog if it is showing, and shows a
 * try-again toast. Other message codes do nothing.
 */
package com.fenreren.dstore.ui.register;

import android.os.Handler;
import android.os.Message;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

class TimeoutHandler extends Handler {
    final RegisterNewSecondActivity activity;

    TimeoutHandler(RegisterNewSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch(message.what) {
            case 0:
                // Timed out: stop the pending work, hide the loading dialog and tell the user
                if(this.activity.timeoutWatcher != null && this.activity.timeoutWatcher.running) {
                    this.activity.timeoutWatcher.stop();
                }

                // The null and showing checks make a late timeout harmless when the dialog was
                // never made or is already closed; the toast still appears.
                if(this.activity.loadingDialog != null && this.activity.loadingDialog.isShowing()) {
                    this.activity.loadingDialog.dismiss();
                }

                ToastUtil.showShortResToast(this.activity.context, R.string.timeout_try_again);
            default:
        }
    }
}
