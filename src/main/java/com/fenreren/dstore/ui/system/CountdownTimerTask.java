/*
 * Each timer run posts message 1 to the activity's timerHandler, so the label is updated on the
 * handler's thread instead of the Timer thread.
 */
package com.fenreren.dstore.ui.system;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {
    final AdvertiseActivity activity;

    CountdownTimerTask(AdvertiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.timerHandler.sendEmptyMessage(1);
    }
}
