package com.fenreren.dstore.ui.chat.a;

import com.fenreren.dstore.ui.chat.Logger;
import com.fenreren.dstore.ui.chat.MessageEntity;
import com.fenreren.dstore.ui.chat.UnreadEntity;
import com.fenreren.dstore.ui.chat.UnreadEvent;

import de.greenrobot.event.EventBus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 未读消息记录：按会话 key 计数收到的消息，正在看的会话不计；读完一个会话时清零。
 */
public class ChatRecordManager extends BaseChatController {

    private static ChatRecordManager instance = new ChatRecordManager();
    private Logger logger = Logger.getLogger(ChatRecordManager.class);

    private final Map<String, UnreadEntity> recordMap = new ConcurrentHashMap<String, UnreadEntity>();
    /** 正在显示的会话（聊天界面打开时），它的消息不算未读 */
    private volatile String activeSessionKey;
    private boolean loaded = false;

    public static ChatRecordManager getInstance() {
        return instance;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        loaded = false;
        activeSessionKey = null;
        recordMap.clear();
    }

    /**
     * 本地登录：未读记录重新开始。
     */
    public void onLocalLogin() {
        logger.d("unread#onLocalLogin");
        loaded = true;
        EventBus.getDefault().post(new UnreadEvent(UnreadEvent.Status.UNREAD_MSG_LIST_OK));
    }

    /**
     * 服务器登录成功。
     */
    public void onLoginSuccess() {
        onLocalLogin();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * 收到一条消息：不是自己发的、也不是正在看的会话时，这个会话的未读加一。
     */
    public void onMessageReceived(MessageEntity entity) {
        if (entity == null || entity.getSessionKey() == null) {
            return;
        }
        if (entity.isSend(AccountManager.getInstance().getLoginId())) {
            return;
        }
        String sessionKey = entity.getSessionKey();
        if (sessionKey.equals(activeSessionKey)) {
            return;
        }
        UnreadEntity unread = recordMap.get(sessionKey);
        if (unread == null) {
            unread = new UnreadEntity();
            unread.setSessionKey(sessionKey);
            unread.setPeerId(entity.getSellerId());
            unread.setSessionType(1);
            recordMap.put(sessionKey, unread);
        }
        unread.setUnReadCnt(unread.getUnReadCnt() + 1);
        unread.setLatestMsgId(entity.getMsgId());
        unread.setLatestMsgData(entity.getMessageDisplay());
        logger.d("unread#onMessageReceived %s -> %d", sessionKey, unread.getUnReadCnt());
        EventBus.getDefault().post(new UnreadEvent(UnreadEvent.Status.UNREAD_MSG_RECEIVED, unread));
    }

    /**
     * 读完一个会话：清掉它的未读。
     */
    public void readUnreadSession(String sessionKey) {
        if (sessionKey == null) {
            return;
        }
        UnreadEntity unread = recordMap.remove(sessionKey);
        if (unread != null) {
            EventBus.getDefault().post(new UnreadEvent(UnreadEvent.Status.SESSION_READED_UNREAD_MSG, unread));
        }
    }

    /**
     * 打开或离开聊天界面时设置正在看的会话（离开时传 null）。
     */
    public void setActiveSession(String sessionKey) {
        this.activeSessionKey = sessionKey;
        readUnreadSession(sessionKey);
    }

    public Map<String, UnreadEntity> getRecordMap() {
        return recordMap;
    }

    public UnreadEntity getUnreadEntity(String sessionKey) {
        if (sessionKey == null) {
            return null;
        }
        return recordMap.get(sessionKey);
    }

    public int getTotalUnreadCount() {
        int count = 0;
        for (UnreadEntity entity : recordMap.values()) {
            count += entity.getUnReadCnt();
        }
        return count;
    }
}
