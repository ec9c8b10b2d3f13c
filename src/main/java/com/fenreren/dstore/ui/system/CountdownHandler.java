/*
 * Handler side of the splash countdown. Each message shows the seconds left and then decrements
 * them. Once the count drops below zero, it ends the countdown.
 */
package com.fenreren.dstore.ui.system;

import android.os.Handler;
import android.os.Message;

import com.fenreren.dstore.R;

class CountdownHandler extends Handler {
    final AdvertiseActivity activity;

    CountdownHandler(AdvertiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.remainingSeconds >= 0) {
            // The decrement happens after the value is read. Starting from 3, the label shows 3,
            // 2, 1 and 0, and the fifth message stops the timer.
            activity.skipText.setText(activity.remainingSeconds-- + " " + activity.getString(R.string.credit_help_exit));
        } else {
            activity.cancelTimer();
            if (!activity.isNavigated) {
                activity.gotoMain();
                return;
            }
        }

    }
}
