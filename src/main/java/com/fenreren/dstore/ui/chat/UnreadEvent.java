/*
 * Event object that pairs a Status with an optional UnreadEntity. The one-argument constructor
 * leaves entity null, so handlers must check it.
 */
package com.fenreren.dstore.ui.chat;

/**
 * 未读消息的事件（EventBus）：未读列表已加载、收到新的未读消息、某会话的未读已读完。
 */
public class UnreadEvent {

    public enum Status {
        UNREAD_MSG_LIST_OK,
        UNREAD_MSG_RECEIVED,
        SESSION_READED_UNREAD_MSG
    }

    public UnreadEntity entity;
    public Status status;

    public UnreadEvent(Status status) {
        this.status = status;
    }

    public UnreadEvent(Status status, UnreadEntity entity) {
        this.status = status;
        this.entity = entity;
    }
}
