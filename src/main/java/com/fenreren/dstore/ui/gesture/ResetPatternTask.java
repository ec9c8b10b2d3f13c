/*
 * Clears the create screen's lock pattern when scheduleClearPattern's delay runs out.
 */
package com.fenreren.dstore.ui.gesture;

class ResetPatternTask implements Runnable {
    final GestureCreatePwdActivity activity;

    ResetPatternTask(GestureCreatePwdActivity act) {
        activity = act;
    }

    @Override
    public void run() {
        activity.lockPatternView.clearPattern();
    }
}
