/*
 * Closes the area popup on any touch it receives, and returns true so the event is consumed and
 * goes no further.
 */
package com.fenreren.dstore.widget;

import android.view.MotionEvent;
import android.view.View;

class DismissOnTouchListener implements View.OnTouchListener {
    final AreaPopupWindow popup;

    DismissOnTouchListener(AreaPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        popup.dismiss();
        return true;
    }
}
