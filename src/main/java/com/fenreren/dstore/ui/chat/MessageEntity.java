/*
 * Holds one chat message and, through LitePal's DataSupport, maps it to a database row; being
 * Serializable lets it travel in intents. Subclasses are built from a plain row through the copy
 * constructor, which copies every field. isSend and buildSessionKey both work from fromId and
 * toId. The first picks the side for layout, and the second derives the conversation key from
 * sellerId and the user's own id. getMessageDisplay and getSendContent turn the stored content
 * into list text and outgoing bytes.
 */
package com.fenreren.dstore.ui.chat;

import org.litepal.crud.DataSupport;

import java.io.Serializable;

/**
 * 一条聊天消息，也是消息表的一行（按 packetId 查找，按 sessionKey 分会话）。
 * displayType：1 文字，2 图片，3 语音，4 图文混合，6 商品卡片；status：1 发送中，2 失败，3 成功。
 * 子类（TextMessage、AudioMessage、ShopMessage…）负责和网络消息、数据库行之间的转换。
 */
public class MessageEntity extends DataSupport implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * MessageAdapter matches messages by this value to merge duplicates and apply status updates.
     */
    protected String packetId;
    protected int msgId;
    /**
     * Sender id; isSend compares it with the login id.
     */
    protected int fromId;
    /**
     * Receiver id; buildSessionKey treats it as the user's own id for received messages.
     */
    protected int toId;
    /** 会话 key：卖家 ID + "_" + 用户 ID */
    protected String sessionKey;
    protected String content;
    protected int msgType;
    protected int displayType;
    /**
     * MessageAdapter overwrites only this field when a message with a known packetId arrives
     * again.
     */
    protected int status;
    /** 发送时间（秒） */
    protected int created;
    /** 本地更新时间（秒） */
    protected int updated;
    protected String fromJID;
    protected String toJID;
    /**
     * Seller side of the conversation and the first half of the session key.
     */
    protected int sellerId;
    protected String peerPortrait;
    protected String peerName;
    protected boolean isGIfEmo;
    protected int sendUserNeiMa;

    /**
     * Leaves every field at its default: null strings, zero numbers, false.
     */
    public MessageEntity() {
    }

    public MessageEntity(String packetId, int msgId, int fromId, int toId, String sessionKey, String content,
                         int msgType, int displayType, int status, int created, int updated, String fromJID,
                         String toJID, int sellerId, String peerPortrait, String peerName, boolean isGIfEmo,
                         int sendUserNeiMa) {
        this.packetId = packetId;
        this.msgId = msgId;
        this.fromId = fromId;
        this.toId = toId;
        this.sessionKey = sessionKey;
        this.content = content;
        this.msgType = msgType;
        this.displayType = displayType;
        this.status = status;
        this.created = created;
        this.updated = updated;
        this.fromJID = fromJID;
        this.toJID = toJID;
        this.sellerId = sellerId;
        this.peerPortrait = peerPortrait;
        this.peerName = peerName;
        this.isGIfEmo = isGIfEmo;
        this.sendUserNeiMa = sendUserNeiMa;
    }

    /**
     * 复制另一条消息的全部字段（数据库行或父类转成子类时用）；content 取 msg.getContent()。
     */
    protected MessageEntity(MessageEntity msg) {
        this(msg.getPacketId(), msg.getMsgId(), msg.getFromId(), msg.getToId(), msg.getSessionKey(), msg.getContent(),
                msg.getMsgType(), msg.getDisplayType(), msg.getStatus(), msg.getCreated(), msg.getUpdated(),
                msg.getFromJID(), msg.getToJID(), msg.getSellerId(), msg.getPeerPortrait(), msg.getPeerName(),
                msg.isGIfEmo, msg.getSendUserNeiMa());
    }

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public int getToId() {
        return toId;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getFromJID() {
        return fromJID;
    }

    public void setFromJID(String fromJID) {
        this.fromJID = fromJID;
    }

    public String getToJID() {
        return toJID;
    }

    public void setToJID(String toJID) {
        this.toJID = toJID;
    }

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public String getPeerPortrait() {
        return peerPortrait;
    }

    public void setPeerPortrait(String peerPortrait) {
        this.peerPortrait = peerPortrait;
    }

    public String getPeerName() {
        return peerName;
    }

    public void setPeerName(String peerName) {
        this.peerName = peerName;
    }

    public boolean isGIfEmo() {
        return isGIfEmo;
    }

    public void setGIfEmo(boolean isGIfEmo) {
        this.isGIfEmo = isGIfEmo;
    }

    public int getSendUserNeiMa() {
        return sendUserNeiMa;
    }

    public void setSendUserNeiMa(int sendUserNeiMa) {
        this.sendUserNeiMa = sendUserNeiMa;
    }

    /**
     * 是否是登录用户 loginId 发出的消息。
     */
    public boolean isSend(int loginId) {
        // Only fromId decides the result; toId is not checked. Example: fromId 34 with loginId 34
        // gives true, and the adapter picks the mine layout.
        return loginId == fromId;
    }

    /**
     * 按卖家和自己的 ID 生成并设置会话 key。发出的消息自己是 fromId，收到的消息自己是 toId。
     */
    public String buildSessionKey(boolean isSend) {
        // Example: with sellerId 12, a sent message from user 34 and a received message with toId
        // 34 both give selfId 34. Both directions therefore land under the same key, which is also
        // written back to the field.
        int selfId = isSend ? fromId : toId;
        sessionKey = ChatSessionKeys.buildSessionKey(sellerId, selfId);
        return sessionKey;
    }

    /**
     * 最近会话列表里显示的内容。
     */
    public String getMessageDisplay() {
        // Text (displayType 1) and any unknown type fall through to the raw content, which may be
        // null.
        switch (displayType) {
            case MessageConstants.DISPLAY_IMAGE:
                return MessageConstants.TAG_IMAGE;
            case MessageConstants.DISPLAY_VOICE:
                return MessageConstants.TAG_VOICE;
            case MessageConstants.DISPLAY_IMAGE_TEXT:
                return MessageConstants.TAG_IMAGE_TEXT;
            case MessageConstants.DISPLAY_GOODS_MESSAGE:
                return MessageConstants.TAG_GOODS_MESSAGE;
            default:
                return getContent();
        }
    }

    /**
     * 发往服务器的内容；文字消息就是内容本身。
     */
    public byte[] getSendContent() {
        // String.getBytes() uses the platform default charset. A null content gives null, not an
        // empty array.
        return content == null ? null : content.getBytes();
    }

    @Override
    public String toString() {
        // Leaves out the JIDs, the peer name and portrait, and the GIF flag.
        return "MessageEntity{packetId='" + packetId + "', msgId=" + msgId + ", fromId=" + fromId + ", toId=" + toId
                + ", sessionKey='" + sessionKey + "', content='" + content + "', msgType=" + msgType
                + ", displayType=" + displayType + ", status=" + status + ", created=" + created + ", updated="
                + updated + ", sellerId=" + sellerId + ", sendUserNeiMa=" + sendUserNeiMa + "}";
    }
}
