/*
 * Plain data holder for one conversation's unread state, carried by UnreadEvent. It has no logic
 * beyond getters, setters and toString.
 */
package com.fenreren.dstore.ui.chat;

/**
 * 一个会话的未读消息：会话 key、对方 ID、未读条数和最新一条未读消息。
 */
public class UnreadEntity {

    private String sessionKey;
    private int peerId;
    private int sessionType;
    /**
     * Number of unread messages; it starts at 0.
     */
    private int unReadCnt;
    /**
     * Id and text of the latest unread message.
     */
    private int latestMsgId;
    private String latestMsgData;

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public int getPeerId() {
        return peerId;
    }

    public void setPeerId(int peerId) {
        this.peerId = peerId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public int getUnReadCnt() {
        return unReadCnt;
    }

    public void setUnReadCnt(int unReadCnt) {
        this.unReadCnt = unReadCnt;
    }

    public int getLatestMsgId() {
        return latestMsgId;
    }

    public void setLatestMsgId(int latestMsgId) {
        this.latestMsgId = latestMsgId;
    }

    public String getLatestMsgData() {
        return latestMsgData;
    }

    public void setLatestMsgData(String latestMsgData) {
        this.latestMsgData = latestMsgData;
    }

    @Override
    public String toString() {
        // Prints only the key, the peer id and the count, leaving out the session type and the
        // latest message.
        return "UnreadEntity{sessionKey='" + sessionKey + "', peerId=" + peerId + ", unReadCnt=" + unReadCnt + "}";
    }
}
