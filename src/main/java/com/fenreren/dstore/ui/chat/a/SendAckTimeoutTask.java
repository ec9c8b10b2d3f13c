/*
 * Handles the timed wait for a sent message's acknowledgement: when started or when failing, it
 * sets the message status to 2, persists it by packet id through MessageDao.updateMessageStatus,
 * and posts a ChatEvent to the ChatSessionManager.
 */
package com.fenreren.dstore.ui.chat.a;

import com.fenreren.dstore.ui.chat.ChatEvent;
import com.fenreren.dstore.ui.chat.MessageEntity;
import com.fenreren.dstore.ui.chat.TimedCallback;

/**
 * 这边是client发送消息去send message的 ack
 */
class SendAckTimeoutTask extends TimedCallback {

    final ChatSessionManager sender;
    final MessageEntity             entity;

    SendAckTimeoutTask(ChatSessionManager sender, long time, MessageEntity messageEntity) {
        super(time);
        this.sender = sender;
        this.entity = messageEntity;
    }

    @Override
    public void onSuccess(Object obj) {}

    @Override
    public void onFailure() {
        entity.setStatus(2);
        MessageDao.updateMessageStatus(entity);
        sender.postEvent(new ChatEvent(ChatEvent.SendEvent.ACK_SEND_MESSAGE_FAILURE, entity));

    }

    @Override
    public void onStart() {
        // onStart posts the time-out event, while onFailure posts the failure event for the same
        // status.
        entity.setStatus(2);
        MessageDao.updateMessageStatus(entity);
        sender.postEvent(new ChatEvent(ChatEvent.SendEvent.ACK_SEND_MESSAGE_TIME_OUT, entity));
    }
}
