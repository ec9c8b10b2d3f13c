/*
 * Splits touch presses into single and double clicks. Each ACTION_DOWN increments clickCount, and
 * the first press schedules a delayed message through ClickDelayHandler. A second press before
 * that message runs fires onDoubleClick and resets the count. Subclasses supply both callbacks.
 */
package com.fenreren.dstore.ui.chat;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

public abstract class ClickGestureListener implements View.OnTouchListener {

    private final int clickLimit = 1;
    /**
     * Shared with ClickDelayHandler, which reads and resets it when its delayed message runs.
     */
    volatile int clickCount = 0;

    public abstract void onDoubleClick(View view);

    public abstract void onSingleClick(View view);

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Actions other than ACTION_DOWN are never counted.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.clickCount++;
            if (this.clickCount == 1) {
                // a second press within 200 ms counts as a double click
                Handler clickDelayHandler = new ClickDelayHandler(this, view);
                // A new handler is made on each first press and is bound to the calling thread's
                // looper.
                Message message = Message.obtain(clickDelayHandler);
                message.what = 1;
                clickDelayHandler.sendMessageDelayed(message, 200);
                // Returning false leaves the first press unconsumed, so the view's own touch
                // handling still sees it. The double click returns true to consume the second
                // press.
                return false;
            } else if (this.clickCount == 2) {
                // Example: presses at 0 and 150 ms. The second press brings the count to 2 and it
                // resets to 0 here, so the message at 200 ms sees 0 and does nothing.
                this.clickCount = 0;
                onDoubleClick(view);
                return true;
            }
        }
        return false;
    }
}
