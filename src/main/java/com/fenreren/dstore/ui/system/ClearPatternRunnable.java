/*
 * A Runnable that clears the pattern drawn on the gesture login activity's lock pattern view when
 * it runs.
 */
package com.fenreren.dstore.ui.system;

class ClearPatternRunnable implements Runnable {
    final GestureLoginAcitivity activity;

    ClearPatternRunnable(GestureLoginAcitivity loginActivity)
    {
        activity = loginActivity;
    }

    @Override
    public void run()
    {
        activity.mLockPatternView.clearPattern();
    }
}
