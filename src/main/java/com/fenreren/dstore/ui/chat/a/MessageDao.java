/*
 * Stores and reads chat messages and sessions in the local database through LitePal's DataSupport
 * queries. Messages are saved by packet id, which acts as the de-duplication key: a second save
 * with the same id is refused, and later status changes find rows by that id. Rows read back are
 * turned into typed messages by parseMessages, which loadHistory uses for paging. Sessions are
 * upserted by session key and listed for the current account by matching the key's suffix against
 * the account's user id.
 */
package com.fenreren.dstore.ui.chat.a;

import android.content.ContentValues;

import com.fenreren.dstore.ui.chat.AudioMessage;
import com.fenreren.dstore.ui.chat.ImageMessage;
import com.fenreren.dstore.ui.chat.Logger;
import com.fenreren.dstore.ui.chat.MessageEntity;
import com.fenreren.dstore.ui.chat.MixMessage;
import com.fenreren.dstore.ui.chat.RecentInfo;
import com.fenreren.dstore.ui.chat.SessionEntity;
import com.fenreren.dstore.ui.chat.ShopMessage;
import com.fenreren.dstore.ui.chat.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jivesoftware.smack.packet.Message;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class MessageDao {
    private static Logger logger = Logger.getLogger(MessageDao.class);

    /**
     * Returns false without writing when a row with this packet id already exists, so a resent
     * message is stored once; otherwise returns the result of LitePal's save.
     */
    public static boolean saveTextMessage(TextMessage content) {
        boolean result;
        List<MessageEntity> messageEntities = DataSupport.where("packetId = ?", content.getPacketId()).find(MessageEntity.class);
        MessageEntity entity = TextMessage.build2Father(content);
        logger.debug("entity  sessionKey # %s",entity.getSessionKey());
        if (messageEntities.size() > 0) {
            logger.debug("重发的消息 出现重复的packetId:", entity.getPacketId());
            result = false;
        } else {
            result = entity.save();
        }
        return result;
    }

    /**
     * Converts raw rows into typed message objects chosen by display type: 1 text, 2 image, 3
     * audio, 4 mixed, 6 shop. Rows of any other type, such as 5, are dropped, so the result can be
     * shorter than the input.
     */
    public static List<MessageEntity> parseMessages(List<MessageEntity> resultEntity) {
        // An empty input returns the shared immutable empty list, so callers must not add to it.
        if (resultEntity.size() <= 0) {
            return Collections.emptyList();
        }
        List<MessageEntity> messeageEntites = new ArrayList<MessageEntity>();
        for (MessageEntity messageEntity : resultEntity) {
            int msgType = messageEntity.getDisplayType();
            switch (msgType) {
                case 1:
                    messeageEntites.add(TextMessage.parseFromDB(messageEntity));
                    continue;
                case 2:
                    messeageEntites.add(ImageMessage.parseFromDB(messageEntity));
                    continue;
                case 3:
                    messeageEntites.add(AudioMessage.parseFromDB(messageEntity));
                    continue;
                case 4:
                    // A mixed message whose stored content is not valid JSON is logged and left
                    // out rather than stopping the rest of the list.
                    try {
                        messeageEntites.add(MixMessage.parseFromDB(messageEntity));
                    } catch (JSONException e) {
                        logger.error(e.toString());
                    }
                    continue;
                case 6:
                    messeageEntites.add(ShopMessage.parseFromDB(messageEntity));
                    continue;
                default:
            }
        }
        return messeageEntites;
    }

    /**
     * Same duplicate rule as saveTextMessage: an existing packet id makes this return false and
     * nothing is saved.
     */
    public static boolean saveImageMessage(ImageMessage content) {
        boolean result;
        MessageEntity entity = ImageMessage.build2Father(content);
        logger.debug("image:%s", content.getLoadStatus());
        logger.debug("content:%s", entity.getContent());
        List<MessageEntity> messageEntities = DataSupport.where("packetId = ?", content.getPacketId()).find(MessageEntity.class);
        if (messageEntities.size() > 0) {
            logger.debug("重发的消息 出现重复的packetId:", entity.getPacketId());
            result = false;
        } else {
            result = entity.save();
        }
        return result;
    }

    /**
     * Marks the rows with this packet id as status 3 and merges the current url and loadStatus
     * into the stored JSON content; returns the number of rows updated, 0 when the packet id is
     * unknown.
     */
    public static int updateImageStatus(ImageMessage content) {
        logger.debug("setImageMessageSucess  loadStatus:%d", content.getLoadStatus());
        ContentValues values = new ContentValues();
        values.put("status", 3);
        try {
            // 把url和加载状态写回content的JSON
            JSONObject obj = new JSONObject(content.getContent());
            obj.put("url", content.getUrl());
            obj.put("loadStatus", content.getLoadStatus());
            values.put("content", obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            logger.logException(e);
        }
        return DataSupport.updateAll(MessageEntity.class, values, "packetId = ?", content.getPacketId());
    }

    /**
     * Duplicate packet ids are refused with false, as for the other save methods.
     */
    public static boolean saveAudioMessage(AudioMessage content) {
        MessageEntity entity = AudioMessage.build2Father(content);
        List<MessageEntity> messageEntities = DataSupport.where("packetId = ?", content.getPacketId()).find(MessageEntity.class);
        boolean result;
        if (messageEntities.size() > 0) {//查询本地是不是已经有了这个消息的地址
            logger.debug("重发的消息 出现重复的packetId:", entity.getPacketId());
            result = false;
        } else {
            result = entity.save();
        }
        return result;
    }

    public static boolean saveShopMessage(ShopMessage content) {
        MessageEntity entity = ShopMessage.build2Father(content);
        List<MessageEntity> messageEntities = DataSupport.where("packetId = ?", content.getPacketId()).find(MessageEntity.class);
        boolean result;
        if (messageEntities.size() > 0) {//查询本地是不是已经有了这个消息的地址
            logger.debug("重发的消息 出现重复的packetId:", entity.getPacketId());
            result = false;
        } else {//不用更新的话 就只存一下就ok
            result = entity.save();
        }
        return result;
    }

    /**
     * Sets readStatus to 2 inside the JSON content of each row with this packet id. If no row
     * exists yet, the message is inserted from the given object instead, without this method
     * adding readStatus.
     */
    public static void markAudioRead(AudioMessage content) {//读取完之后 状态要记录
        List<MessageEntity> messageEntities = DataSupport.where("packetId = ?", content.getPacketId()).find(MessageEntity.class);
        if (messageEntities.size() > 0) {
            int loadStatus = 2;
            for (int i = 0; i < messageEntities.size(); i++) {
                try {
                    JSONObject obj = new JSONObject(messageEntities.get(i).getContent());
                    obj.put("readStatus", loadStatus);
                    String contents = obj.toString();
                    ContentValues values = new ContentValues();
                    values.put("content", contents);
                    // The update is keyed by packet id, so it rewrites every row sharing that id,
                    // not only row i.
                    DataSupport.updateAll(MessageEntity.class, values, "packetId = ?", messageEntities.get(i).getPacketId());

                } catch (JSONException e) {
                    e.printStackTrace();
                    logger.logException(e);
                }

            }
        } else {//本地没有这条消息
            MessageEntity entity = AudioMessage.build2Father(content);
            entity.save();
        }

    }

    /**
     * 得到历史消息来刷新聊天列表
     *
     * @param lastMsgId     上次消息最后的id
     * @param lastCreateTime 上次消息最后的时间
     * @param count         获取消息的数量
     */
    public static List<MessageEntity> loadHistory(int pullTimes, String sessionKey, int lastMsgId, int lastCreateTime, int count) {
        logger.debug("刷新参数getHistoryMsg sessionKey:%s    lastMsgId:%s    lastCreateTime:%s   count:%d     pullTimes:%d", sessionKey, lastMsgId, lastCreateTime, count, pullTimes);
        // Pages backwards: rows of this session with msgid up to and including lastMsgId, newest
        // updated first, at most count rows. With lastMsgId 50 and count 20 it returns up to 20
        // rows whose ids are 50 or lower; lastCreateTime and pullTimes are only logged.
        List<MessageEntity> resultEntity = DataSupport.where("msgid <= ? and sessionkey=?", String.valueOf(lastMsgId), sessionKey).order("updated DESC").limit(count).find(MessageEntity.class);
        // Parsing drops rows of unhandled display types, so fewer than count messages can come
        // back even when the database held count rows.
        List<MessageEntity> messageEntity = parseMessages(resultEntity);
        return messageEntity;


    }

    /**
     * Always returns an empty immutable list; none of the arguments are read.
     */
    public static List<Integer> loadMessageIds(String sessionKey, int rows, int tillOffset) {
        return Collections.emptyList();
    }


/***
 * 更新消息的状态
 * ** */
    public static int updateStatusByPacket(Message message) {
        // Status 3 is the same value updateImageStatus writes; every row with the packet's id is
        // changed and the count of changed rows is returned.
        ContentValues values = new ContentValues();
        values.put("status", 3);
        return DataSupport.updateAll(MessageEntity.class, values, "packetId = ?", message.getPacketID());
    }


    public static List<SessionEntity> loadSessions() {
        // A user id of 0 yields an empty immutable list without querying.
        if (AccountManager.getInstance().getUserId() != 0) {
            // Selects sessions whose key matches "%_" followed by the user ID, newest updated
            // first. "_" matches any one character there, so only keys ending with "_" and the ID
            // are kept.
            List<SessionEntity> sessionEntities =
                    DataSupport.where("sessionKey like ?", "%" + "_" + AccountManager.getInstance().getUserId()).order("updated DESC").find(SessionEntity.class);
            // Iterates a copy so entries can be removed from sessionEntities without a
            // ConcurrentModificationException. The endsWith check tightens the LIKE match: for
            // user 42, key a_142 passes LIKE '%_42' because '_' matches the 1, but fails
            // endsWith("_42") and is removed.
            for (SessionEntity entity : new ArrayList<>(sessionEntities)) {
                if (!entity.getSessionKey().endsWith("_" + AccountManager.getInstance().getUserId()))
                    sessionEntities.remove(entity);
                logger.debug("查询出来的sessionEntity:", entity.toString());
            }
            return sessionEntities;
        } else {
            return Collections.emptyList();
        }
    }


    /**
     * True when at least one message row has this session key; the rows are fully loaded just to
     * be counted.
     */
    public static boolean hasMessagesForSession(String sessionKey) {
        List<MessageEntity> resultEntity = DataSupport.where("sessionkey = ?", sessionKey).find(MessageEntity.class);
        boolean result = false;
        if (resultEntity.size() != 0) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Upserts each session by session key: an existing row gets its latest message fields,
     * portrait, name and updated time overwritten, and a new key is inserted. If the list holds
     * the same key twice, the first inserts and the second updates that row.
     */
    public static void saveSessions(List<SessionEntity> sessionEntities) {
        // An empty list returns at once; a null list throws NullPointerException here.
        if (sessionEntities.size() <= 0) {
            return;
        }
        for (int i = 0; i < sessionEntities.size(); i++) {
            List<SessionEntity> find = DataSupport.where("sessionkey = ?", sessionEntities.get(i).getSessionKey()).find(SessionEntity.class);
            SessionEntity sessionEntity = sessionEntities.get(i);
            if (find.size() > 0) {
                ContentValues values = new ContentValues();
                values.put("latestMsgType", sessionEntity.getLatestMsgType());
                values.put("latestMsgId", sessionEntity.getLatestMsgId());
                values.put("latestMsgData", sessionEntity.getLatestMsgData());
                values.put("sessionkey", sessionEntity.getSessionKey());
                values.put("chatPortrait", sessionEntity.getChatPortrait());
                values.put("chatName", sessionEntity.getChatName());
                values.put("updated", sessionEntity.getUpdated());
                DataSupport.updateAll(SessionEntity.class, values, "sessionkey = ?", sessionEntities.get(i).getSessionKey());
            } else {
                sessionEntity.save();
            }
        }
    }

    public static void resetSession(String sessionKey) {
    }


    public static long saveSession(SessionEntity sessionEntity) {
        return 0;
    }

    /**
     * Looks for a stored message in this session with msgType 4 whose content equals
     * shopInfo.toJsonString() as text, so only identical JSON text counts as a match.
     */
    public static boolean hasShopMessage(String sessionkey, ShopMessage.ShopInfo shopInfo) {
        List<MessageEntity> resultEntity = DataSupport.where("sessionkey = ? and msgType =? and content = ?", sessionkey, String.valueOf(4), shopInfo.toJsonString()).find(MessageEntity.class);
        boolean result = false;
        if (resultEntity.size() != 0) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Copies the given entity's status onto every row with its packet id and returns whether any
     * such row existed; false means nothing was written.
     */
    public static boolean updateMessageStatus(MessageEntity messageEntity) {
        List<MessageEntity> messageEntities = DataSupport.where("packetId = ?", messageEntity.getPacketId()).find(MessageEntity.class);
        boolean result;
        if (messageEntities.size() > 0) {//查询本地是不是已经有了这个消息的地址
            result = true;
            for (int i = 0; i < messageEntities.size(); i++) {
                ContentValues values = new ContentValues();
                values.put("status", messageEntity.getStatus());
                DataSupport.updateAll(MessageEntity.class, values, "packetId = ?", messageEntities.get(i).getPacketId());
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Removes every message row with this session key; session rows are left in place.
     */
    public static void deleteSessionMessages(RecentInfo recentInfo) {
        logger.debug("delete SessionKey  %s", recentInfo.getSessionKey());
        DataSupport.deleteAll(MessageEntity.class, "sessionKey = ?", recentInfo.getSessionKey());

    }


}
