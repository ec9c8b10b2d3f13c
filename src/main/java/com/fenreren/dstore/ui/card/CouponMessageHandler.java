package com.fenreren.dstore.ui.card;

import android.os.Handler;
import android.os.Message;

/**
 * On any message, whatever its what value, turns the arrow up and then shows the order popup;
 * returning false lets the Handler's own handleMessage run afterwards.
 */
class CouponMessageHandler implements Handler.Callback {
    final VIPCouponActivity activity;

    CouponMessageHandler(VIPCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        activity.rotateArrowUp();
        activity.showOrderPopup();
        return false;
    }
}
