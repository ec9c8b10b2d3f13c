/*
 * Stores one recent conversation as a LitePal row keyed by sessionKey. With it go the peer, the
 * user's own id, the chat name and portrait, and the latest message. buildSessionKey derives the
 * key from peerId and talkId, so both must be set before it is called.
 */
package com.fenreren.dstore.ui.chat;

import org.litepal.crud.DataSupport;

/**
 * 最近会话，也是会话表的一行（按 sessionKey 查找）：对方（卖家）、自己的 ID（talkId）和最新一条消息。
 */
public class SessionEntity extends DataSupport {

    /**
     * Stays null until it is set directly or built by buildSessionKey.
     */
    private String sessionKey;
    /** 对方 ID（卖家 ID） */
    private int peerId;
    /** 1 单聊，2 群聊 */
    private int peerType;
    /** 自己的用户 ID */
    private int talkId;
    /**
     * These three describe the newest message of the conversation: type, id and text.
     */
    private int latestMsgType;
    private int latestMsgId;
    private String latestMsgData;
    private String chatName;
    private String chatPortrait;
    private int created;
    private int updated;

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * 按对方与自己的 ID 重新生成会话 key。
     */
    public String buildSessionKey() {
        // Uses the same ChatSessionKeys function as MessageEntity.buildSessionKey. A session whose
        // peerId equals a message's sellerId and whose talkId equals the user's own id therefore
        // gets the same key as that message. The result overwrites any stored key.
        sessionKey = ChatSessionKeys.buildSessionKey(peerId, talkId);
        return sessionKey;
    }

    public int getPeerId() {
        return peerId;
    }

    public void setPeerId(int peerId) {
        this.peerId = peerId;
    }

    public int getPeerType() {
        return peerType;
    }

    public void setPeerType(int peerType) {
        this.peerType = peerType;
    }

    public int getTalkId() {
        return talkId;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public int getLatestMsgType() {
        return latestMsgType;
    }

    public void setLatestMsgType(int latestMsgType) {
        this.latestMsgType = latestMsgType;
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

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getChatPortrait() {
        return chatPortrait;
    }

    public void setChatPortrait(String chatPortrait) {
        this.chatPortrait = chatPortrait;
    }

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    @Override
    public String toString() {
        // Leaves out chatPortrait and created.
        return "SessionEntity{sessionKey='" + sessionKey + "', peerId=" + peerId + ", peerType=" + peerType
                + ", talkId=" + talkId + ", latestMsgType=" + latestMsgType + ", latestMsgId=" + latestMsgId
                + ", latestMsgData='" + latestMsgData + "', chatName='" + chatName + "', updated=" + updated + "}";
    }
}
