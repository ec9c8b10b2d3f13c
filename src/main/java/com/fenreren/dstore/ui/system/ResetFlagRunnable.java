/*
 * When it runs, sets MainActivity.exitPending back to false.
 */
package com.fenreren.dstore.ui.system;

class ResetFlagRunnable implements Runnable {
    final MainActivity activity;

    ResetFlagRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
