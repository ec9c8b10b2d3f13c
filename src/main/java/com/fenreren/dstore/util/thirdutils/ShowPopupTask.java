/*
 * Posted from ShareMainActivity.schedulePopup; because that task already runs on the main thread,
 * runOnUiThread runs CreatePopupRunnable at once.
 */
package com.fenreren.dstore.util.thirdutils;

class ShowPopupTask implements Runnable{
    final ShareMainActivity activity;

    ShowPopupTask(ShareMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new CreatePopupRunnable(this));
    }
}
