/*
 * Handles messages whose what is 0 by emptying overlayLayout, clearing decorCleaning and
 * incrementing pageNumber; other message codes are ignored.
 */
package com.fenreren.dstore.ui.shopping;

import android.os.Handler;
import android.os.Message;

class ShopsStoreHandler extends Handler {

    final ShoppingShopsStoreActivity activity;

    ShopsStoreHandler(ShoppingShopsStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            // Any exception from removeAllViews is swallowed, so the flag reset and the increment
            // still run.
            try {
                activity.overlayLayout.removeAllViews();
            } catch (Exception e) {
                // empty
            }
            activity.decorCleaning = false;
            activity.pageNumber++;
        }
    }
}
