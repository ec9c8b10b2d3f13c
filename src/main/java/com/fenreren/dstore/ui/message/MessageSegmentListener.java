/*
 * Shows the fragment for a selected segment: segments count from 0 and showFragment gets one more,
 * so segment 0 shows fragment 1.
 */
package com.fenreren.dstore.ui.message;

import com.fenreren.dstore.widget.SegmentControl;

class MessageSegmentListener implements SegmentControl.OnSegmentSelectedListener {
    final MessageIndexActivity activity;

    MessageSegmentListener(MessageIndexActivity messageIndexActivity) {
        this.activity = messageIndexActivity;
    }

    @Override
    public void onSegmentSelected(int i) {
        this.activity.showFragment(i + 1);
    }
}
