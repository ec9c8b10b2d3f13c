/*
 * Handles taps on a system message row. Only messages of type 5 react, by asking the adapter's
 * activity to show a dialog with the message contents; other types ignore the tap.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;

import com.fenreren.dstore.entity.MessageSystem;

class MessageItemClickListener implements View.OnClickListener {
    final MessageSystemAdapter adapter;
    final MessageSystem.ObjectBean item;

    MessageItemClickListener(MessageSystemAdapter messageSystemAdapter, MessageSystem.ObjectBean objectBean) {
        adapter = messageSystemAdapter;
        item = objectBean;
    }

    @Override
    public void onClick(View v) {
        if (item.getMessageType() == 5) {//消息内容Layout点击
            adapter.activity.showDialog(item.getContents());
        }
    }
}
