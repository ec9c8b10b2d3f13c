/*
 * Handles message 0 for ShoppingMainActivity by emptying overlayLayout and setting animating back
 * to false; any other code does nothing.
 */
package com.fenreren.dstore.ui.shopping;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler {
    final ShoppingMainActivity activity;

    MainHandler(ShoppingMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 0) {
            try {
                // A failure while removing the views is swallowed, so animating is still reset.
                activity.overlayLayout.removeAllViews();
            } catch (Exception exception) {}
            activity.animating = false;
        }
    }
}
