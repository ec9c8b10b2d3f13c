/*
 * Highlights a view while it is pressed: blue on touch down, white again on touch up. Returning
 * false leaves the event unconsumed, so clicks still fire.
 */
package com.fenreren.dstore.ui.chat;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

/**
 * 点击高亮触摸事件监听器
 */
final class HighlightTouchListener implements View.OnTouchListener {
    final View view;

    HighlightTouchListener(View view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if ((event.getAction()) == MotionEvent.ACTION_DOWN) {
            view.setBackgroundColor(Color.rgb(1, 175, 244));
        } else if ((event.getAction()) == MotionEvent.ACTION_UP) {
            view.setBackgroundColor(Color.rgb(255,255,255));
        }
        return false;
    }
}
