/*
 * Listener for the message switch on MessageNoticeActivity. Switching off hides the second and
 * third setting rows and their divider lines, and switching on shows them again.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import com.fenreren.dstore.widget.SwitchView;

class MessageNoticeMessageSwitchListener implements SwitchView.OnStateChangedListener {
    final MessageNoticeActivity activity;

    MessageNoticeMessageSwitchListener(MessageNoticeActivity messageNoticeActivity) {
        this.activity = messageNoticeActivity;
    }

    @Override
    public void toggleToOff(SwitchView view) {
        // The listener itself moves the switch to the new state before it changes the rows.
        view.toggleSwitch(false);
        // GONE rather than INVISIBLE, so the hidden rows take up no space in the layout.
        activity.noticeRelativeSecond.setVisibility(View.GONE);
        activity.noticeLineSecond.setVisibility(View.GONE);
        activity.noticeRelativeThrid.setVisibility(View.GONE);
        activity.noticeLineThrid.setVisibility(View.GONE);
    }

    @Override
    public void toggleToOn(SwitchView view) {
        view.toggleSwitch(true);
        activity.noticeRelativeSecond.setVisibility(View.VISIBLE);
        activity.noticeLineSecond.setVisibility(View.VISIBLE);
        activity.noticeRelativeThrid.setVisibility(View.VISIBLE);
        activity.noticeLineThrid.setVisibility(View.VISIBLE);
    }
}
