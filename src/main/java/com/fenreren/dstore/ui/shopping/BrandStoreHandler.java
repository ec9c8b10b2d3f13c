/*
 * Handles message 0 for ShoppingBrandStoreActivity by emptying overlayLayout and clearing
 * lowMemoryFlag; any other message code is ignored.
 */
package com.fenreren.dstore.ui.shopping;

import android.os.Handler;
import android.os.Message;

class BrandStoreHandler extends Handler {
    final ShoppingBrandStoreActivity activity;

    BrandStoreHandler(ShoppingBrandStoreActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 0) {
            try {
                // An exception from removing the views is swallowed, so lowMemoryFlag is still
                // reset.
                activity.overlayLayout.removeAllViews();
            } catch (Exception exception) {}
            activity.lowMemoryFlag = false;
        }
    }
}
