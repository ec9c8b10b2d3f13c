/*
 * Builds chat session keys and derives session rows and list captions from messages. All seven key
 * methods return the same string, so a key made by any one of them matches a key made by the
 * others.
 */
package com.fenreren.dstore.ui.chat;

/**
 * 会话 key 的生成：卖家 ID + "_" + 用户 ID（例如 "12_3456"），一位用户与一位卖家一个会话。
 * 各处用不同的名字调用同一个生成方法。
 */
public class ChatSessionKeys {

    public static String buildSessionKey(int sellerId, int userId) {
        // The seller ID comes first, so seller 7 with user 42 gives "7_42", while swapping the
        // arguments gives "42_7", which is a different session.
        return sellerId + "_" + userId;
    }

    public static String getSessionKey(int sellerId, int userId) {
        return buildSessionKey(sellerId, userId);
    }

    public static String buildKey(int sellerId, int userId) {
        return buildSessionKey(sellerId, userId);
    }

    public static String create(int sellerId, int userId) {
        return buildSessionKey(sellerId, userId);
    }

    public static String createKey(int sellerId, int userId) {
        return buildSessionKey(sellerId, userId);
    }

    public static String makeSessionKey(int sellerId, int userId) {
        return buildSessionKey(sellerId, userId);
    }

    public static String forSeller(int sellerId, int userId) {
        return buildSessionKey(sellerId, userId);
    }

    /**
     * 由一条消息新建它的会话（单聊），最新消息就是这条。
     */
    public static SessionEntity createSessionEntity(MessageEntity msg) {
        // The peer is the seller, and created, updated and every latest-message field come from
        // the single message passed in.
        SessionEntity session = new SessionEntity();
        session.setPeerType(MessageConstants.SESSION_TYPE_SINGLE);
        session.setPeerId(msg.getSellerId());
        session.setSessionKey(msg.getSessionKey());
        session.setLatestMsgId(msg.getMsgId());
        session.setLatestMsgType(msg.getMsgType());
        session.setLatestMsgData(msg.getMessageDisplay());
        session.setCreated(msg.getCreated());
        session.setUpdated(msg.getUpdated());
        return session;
    }

    /**
     * 消息在列表里的简短说明：图片、语音、图文、商品用标记文字；文字消息为空串（直接显示内容）。
     */
    public static String getDisplayText(int type, int viewType) {
        // The display type is checked first and wins; the message type decides only when the
        // display type matches none of the five cases. For example, a message with a text display
        // type but MSG_TYPE_IMAGE still yields TAG_IMAGE, and anything unmatched yields an empty
        // string.
        switch (viewType) {
            case MessageConstants.DISPLAY_IMAGE:
                return MessageConstants.TAG_IMAGE;
            case MessageConstants.DISPLAY_VOICE:
                return MessageConstants.TAG_VOICE;
            case MessageConstants.DISPLAY_IMAGE_TEXT:
                return MessageConstants.TAG_IMAGE_TEXT;
            case MessageConstants.DISPLAY_GOODS:
                return MessageConstants.TAG_GOODS;
            case MessageConstants.DISPLAY_GOODS_MESSAGE:
                return MessageConstants.TAG_GOODS_MESSAGE;
            default:
                break;
        }
        switch (type) {
            case MessageConstants.MSG_TYPE_IMAGE:
                return MessageConstants.TAG_IMAGE;
            case MessageConstants.MSG_TYPE_VOICE:
                return MessageConstants.TAG_VOICE;
            default:
                return "";
        }
    }
}
