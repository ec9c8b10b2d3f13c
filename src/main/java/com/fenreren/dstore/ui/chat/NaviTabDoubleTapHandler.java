/*
 * ClickGestureListener for navigation tabs that ignores single clicks. On a double click of the
 * tab at index 0, it calls onTabReselected on a MainActivity host.
 */
package com.fenreren.dstore.ui.chat;

import android.view.View;

import com.fenreren.dstore.ui.message.MessageMainActivity;

class NaviTabDoubleTapHandler extends ClickGestureListener {

    final NaviTabButton button;

    NaviTabDoubleTapHandler(NaviTabButton button) {
        super();
        this.button = button;
    }

    @Override
    public void onSingleClick(View view) {
    }

    @Override
    public void onDoubleClick(View view) {
        // Any other index, and any host other than MainActivity, does nothing on a double click.
        if (this.button.index == 0) {
            if (button.host instanceof MainActivity) {
                ((MainActivity) button.host).onTabReselected();
            } else if (button.host instanceof MessageMainActivity) {
            	
            }
        }
    }
}
