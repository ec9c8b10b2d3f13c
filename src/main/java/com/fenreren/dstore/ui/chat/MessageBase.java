/*
 * Common fields for chat messages: id, sender name, content, duration, send status and type.
 * Subclasses supply a view type, which getDisplayText combines with the type through
 * ChatSessionKeys.
 */
package com.fenreren.dstore.ui.chat;

public abstract class MessageBase {
    protected Long id;
    /**
     * Defaults to the four-letter string "null", not a null reference.
     */
    protected String senderName = "null";
    protected String content;
    protected int duration;

    protected int sendStatus;

    protected int type;

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public String getSenderName() {
        return senderName;
    }

    public int getType() {
        return type;
    }

    public abstract int getViewType();

    /**
     * The text depends on both the stored type and the subclass's view type.
     */
    public String getDisplayText() {
        return ChatSessionKeys.getDisplayText(type, getViewType());
    }

    public int getDuration() {
        return duration;
    }

    public String getContent() {
        return content;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

}
