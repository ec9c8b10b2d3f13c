/*
 * Click listener for a navigation tab button. When the button's host is a MainActivity, it passes
 * the button's index to onTabSelected; a MessageMainActivity host, or any other host, gets no
 * action.
 */
package com.fenreren.dstore.ui.chat;

import android.view.View;

import com.fenreren.dstore.ui.message.MessageMainActivity;

class NaviTabClickListener implements View.OnClickListener {

    final NaviTabButton button;

    NaviTabClickListener(NaviTabButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (this.button.host instanceof MainActivity) {
            ((MainActivity) this.button.host).onTabSelected(this.button.index);
        } else if (this.button.host instanceof MessageMainActivity) {
        }
    }
}
