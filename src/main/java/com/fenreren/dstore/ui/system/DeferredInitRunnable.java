/*
 * Triggers a message-count fetch. It passes MessageHelper both the activity's context and the
 * activity itself.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.util.MessageHelper;

class DeferredInitRunnable implements Runnable {
    final MainActivity activity;

    DeferredInitRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MessageHelper.fetchMessageCount(activity.context, activity);
    }
}
