/*
 * Event object posted on the EventBus to report a subscription outcome; it carries a status and,
 * when built with the two-argument constructor, a Smack XMPP message.
 */
package com.fenreren.dstore.ui.subscription;

import org.jivesoftware.smack.packet.Message;

public class SubscriptionEvent {
    public Message message;
    public Status status;

    public enum Status {
        SUCESS, FAIL
    }

    public SubscriptionEvent(Status status,Message message) {
        this.message = message;
        this.status = status;
    }
    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
    public SubscriptionEvent(Status status) {
        this.status = status;
    }

}
