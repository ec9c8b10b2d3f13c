/*
 * A one-shot timer task that hides the activity's sound-volume dialog if it is still showing, then
 * cancels itself so the timer never runs it again.
 */
package com.fenreren.dstore.ui.chat;

import java.util.TimerTask;

/**
 * 取消Dialog任务
 */
class DismissDialogTask extends TimerTask {
    final MessageActivity activity;

    DismissDialogTask(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.soundVolumeDialog.isShowing()) {
            activity.soundVolumeDialog.dismiss();
        }
        this.cancel();
    }
}
