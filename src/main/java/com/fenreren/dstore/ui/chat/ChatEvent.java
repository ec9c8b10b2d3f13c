/*
 * Carries the outcome of sending one chat message, meaning which of the three results occurred and
 * the message it concerns, in two public fields.
 */
package com.fenreren.dstore.ui.chat;

/**
 * 发送消息的结果事件（EventBus）：服务器回执、发送失败或超时，带着那条消息。
 */
public class ChatEvent {

    public enum SendEvent {
        ACK_SEND_MESSAGE_OK,
        ACK_SEND_MESSAGE_FAILURE,
        ACK_SEND_MESSAGE_TIME_OUT
    }

    public SendEvent event;
    public MessageEntity entity;

    public ChatEvent(SendEvent event, MessageEntity entity) {
        this.event = event;
        this.entity = entity;
    }
}
