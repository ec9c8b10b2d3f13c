/*
 * Sends a click on the message screen's chat button to the activity's onChatButtonClick; the
 * Butter Knife debouncing base ignores repeat clicks that arrive before it re-enables itself.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageIndexChatClickListener extends DebouncingOnClickListener {
    final MessageIndexActivity activity;
    final MessageIndexActivity$$ViewBinder binder;

    MessageIndexChatClickListener(MessageIndexActivity$$ViewBinder messageIndexActivity$$ViewBinder, MessageIndexActivity messageIndexActivity) {
        this.binder = messageIndexActivity$$ViewBinder;
        this.activity = messageIndexActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onChatButtonClick(view);
    }
}
