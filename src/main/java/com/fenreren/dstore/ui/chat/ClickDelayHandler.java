/*
 * Delayed-message handler that completes the single-click half of ClickGestureListener.
 */
package com.fenreren.dstore.ui.chat;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ClickDelayHandler extends Handler {

    final ClickGestureListener owner;
    final View view;

    ClickDelayHandler(ClickGestureListener clickGestureListener, View view) {
        this.owner = clickGestureListener;
        this.view = view;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // A single click fires only if the count is still 1 when the 200 ms message arrives. A
        // second press in between resets the count to 0, so the message is then ignored.
        if (message.what == 1 && this.owner.clickCount == 1) {
            this.owner.clickCount = 0;
            this.owner.onSingleClick(this.view);
        }
    }
}
