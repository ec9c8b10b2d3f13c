/*
 * Keeps an in-memory cache of chat sessions keyed by session key and builds the sorted list the
 * recent-chats UI shows. loadFromDb merges stored sessions into the cache and posts
 * RECENT_SESSION_LIST_SUCCESS, which is what sets the loaded flag inside postEvent. updateSession
 * creates or refreshes one session from a message, saves it through MessageDao and posts
 * RECENT_SESSION_LIST_UPDATE on the EventBus. buildRecentList joins a snapshot of the cache with
 * ChatRecordManager's unread map. stop clears both the cache and the flag, so onLogin must run
 * again before the list has data.
 */
package com.fenreren.dstore.ui.chat.a;

import android.text.TextUtils;
import android.util.Log;

import com.fenreren.dstore.ui.chat.ChatSessionKeys;
import com.fenreren.dstore.ui.chat.Logger;
import com.fenreren.dstore.ui.chat.MessageEntity;
import com.fenreren.dstore.ui.chat.RecentInfo;
import com.fenreren.dstore.ui.chat.RecentSessionEvent;
import com.fenreren.dstore.ui.chat.SessionEntity;
import com.fenreren.dstore.ui.chat.UnreadEntity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RecentSessionManager extends BaseChatController
{
    private static RecentSessionManager instance = new RecentSessionManager();
    private Logger logger = Logger.getLogger(RecentSessionManager.class);
    private IMSocketManager socketManager = IMSocketManager.getInstance();
    private AccountManager userManager = AccountManager.getInstance();

    /**
     * Thread-safe map keyed by getSessionKey; a second put with the same key replaces the earlier
     * session.
     */
    private Map<String, SessionEntity> sessionMap = new ConcurrentHashMap<String, SessionEntity>();
    /** 最近会话列表是否已加载 */
    private boolean loaded = false;

    public static RecentSessionManager getInstance()
    {
        return instance;
    }

    public void postEvent(RecentSessionEvent event)
    {
        // Only RECENT_SESSION_LIST_SUCCESS changes the loaded flag; every event is still posted
        // below.
        switch (event)
        {
            case RECENT_SESSION_LIST_SUCCESS:
                loaded = true;
                break;
        }
        EventBus.getDefault().post(event);
    }

    /**
     * <p/>
     * <p/>
     * ******************************注意，这里的关键数据一定要做清理**************************
     */
    @Override
    public void stop()
    {
        loaded = false;
        sessionMap.clear();
    }

    public List<RecentInfo> buildRecentList()
    {
        List<RecentInfo> uiData = new ArrayList<RecentInfo>();
        AccountManager.getInstance().getCurrentUserId();
        List<SessionEntity> orignList = getSessions();
        Map<String, UnreadEntity> unreadMsgMap = ChatRecordManager.getInstance().getRecordMap();
        // Each session's unread entry is looked up by its session key and is null when none
        // exists; only peer type 1 is kept, then the result is sorted with
        // RecentSessionComparator.
        for (SessionEntity entity : orignList)
        {
            int type = entity.getPeerType();
            int peerId = entity.getPeerId();
            UnreadEntity unreadEntity = unreadMsgMap.get(entity.getSessionKey());
            // 只展示单聊会话
            if (type == 1)
            {
                RecentInfo recentInfo = new RecentInfo(entity, unreadEntity);
                uiData.add(recentInfo);
            }
        }
        sortList(uiData);
        return uiData;
    }

    public List<SessionEntity> getSessions()
    {
        // Returns a new list, so callers can iterate while the map changes; its order follows the
        // map and is unsorted.
        return new ArrayList<SessionEntity>(sessionMap.values());
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void loadFromDb()
    {
        logger.d("session#loadFromDb");
        List<SessionEntity> sessionList = MessageDao.loadSessions();
        // A stored session replaces any cached one with the same key, and cached sessions absent
        // from the database stay; an empty result still posts SUCCESS.
        for (SessionEntity sessionEntity : sessionList)
        {
            sessionMap.put(sessionEntity.getSessionKey(), sessionEntity);
        }
        postEvent(RecentSessionEvent.RECENT_SESSION_LIST_SUCCESS);
    }

    public void onLogin()
    {
        logger.i("recent#onLogin Successful");
        // 每次的 recentSessionList 都需要重新从 db记载下

        loadFromDb();

        onLoginComplete();
    }

    public void onLoginComplete()
    {
    }

    /**
     * 根据收到或发送的消息，新建或更新最近联系人的 session，并保存到数据库
     */
    public void updateSession(MessageEntity msgEntity)
    {
        logger.i("recent#updateSession msg:%s", msgEntity);
        Log.d("2","自己发送消息");
        // A null message returns before the map, database or event bus are touched.
        if (msgEntity == null)
        {
            logger.i("recent#updateSession is end,cause by msg is null");
            return;
        }

        int user = userManager.getCurrentUserId();
        boolean isSend = msgEntity.isSend(user);
        int peerId = 0;
        peerId = isSend ? msgEntity.getSellerId() : msgEntity.getSellerId();
        SessionEntity msgSessionEntity = sessionMap.get(msgEntity.getSessionKey());
        // A new session is filled from the message and its key rebuilt after peer and talk id are
        // set, so the key stored below comes from buildSessionKey.
        if (msgSessionEntity == null)
        {
            logger.i("session#updateSession#not found msgSessionEntity");
            msgSessionEntity = ChatSessionKeys.createSessionEntity(msgEntity);
            msgSessionEntity.setPeerId(peerId);
            msgSessionEntity.setChatPortrait(msgEntity.getPeerPortrait());
            msgSessionEntity.setChatName(msgEntity.getPeerName());
            // When the current user sent the message the talk id is getSendUserNeiMa, otherwise
            // the message's toId.
            msgSessionEntity.setTalkId(isSend?msgEntity.getSendUserNeiMa():msgEntity.getToId());
            msgSessionEntity.buildSessionKey();
        }
        else
        {
            // An existing session takes the message's time, display text, id, type, portrait and
            // name as its latest state.
            logger.i("session#updateSession#msgSessionEntity already in Map");
            msgSessionEntity.setUpdated(msgEntity.getUpdated());
            msgSessionEntity.setLatestMsgData(msgEntity.getMessageDisplay());
            msgSessionEntity.setTalkId(isSend?msgEntity.getSendUserNeiMa():msgEntity.getToId());
            msgSessionEntity.setLatestMsgId(msgEntity.getMsgId());
            msgSessionEntity.setLatestMsgType(msgEntity.getMsgType());
            msgSessionEntity.setChatPortrait(msgEntity.getPeerPortrait());
            msgSessionEntity.setChatName(msgEntity.getPeerName());
        }

        logger.i("sessionEntity  sessionKey:%s", msgSessionEntity.getSessionKey());
        // The one-element list reuses the batch saveSessions; the UPDATE event is posted only
        // after both the database and the map hold the session.
        List<SessionEntity> sessionList = new ArrayList<SessionEntity>(1);
        sessionList.add(msgSessionEntity);
        MessageDao.saveSessions(sessionList);
        sessionMap.put(msgSessionEntity.getSessionKey(), msgSessionEntity);
        postEvent(RecentSessionEvent.RECENT_SESSION_LIST_UPDATE);
    }

    @Override
    public void start()
    {
    }

    private static void sortList(List<RecentInfo> recentInfoList)
    {
        Collections.sort(recentInfoList, new RecentSessionComparator());
    }

    public SessionEntity findSession(String sessionKey)
    {
        // Returns null when the map is empty, the key is null or empty, or no session has that
        // key.
        if (sessionMap.size() > 0)
        {
            if (!TextUtils.isEmpty(sessionKey))
            {
                if (sessionMap.containsKey(sessionKey))
                {
                    return sessionMap.get(sessionKey);
                }
            }
        }
        return null;
    }

    /**
     * Lets callers set the flag outside postEvent and stop.
     */
    public void setLoaded(boolean loaded)
    {
        this.loaded = loaded;
    }
}
