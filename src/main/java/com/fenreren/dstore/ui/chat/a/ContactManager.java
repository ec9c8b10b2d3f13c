package com.fenreren.dstore.ui.chat.a;

import com.fenreren.dstore.ui.chat.Logger;
import com.fenreren.dstore.ui.chat.SessionEntity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 聊天联系人（卖家）：登录后由本地会话得到对方的名字和头像。
 */
public class ContactManager extends BaseChatController {

    private static ContactManager instance = new ContactManager();
    private Logger logger = Logger.getLogger(ContactManager.class);

    /** 卖家 ID -> 会话（名字、头像） */
    private final Map<Integer, SessionEntity> contacts = new ConcurrentHashMap<Integer, SessionEntity>();

    public static ContactManager getInstance() {
        return instance;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        contacts.clear();
    }

    /**
     * 登录后从本地会话加载联系人。
     */
    public void onLogin() {
        List<SessionEntity> sessions = MessageDao.loadSessions();
        for (SessionEntity session : sessions) {
            contacts.put(session.getPeerId(), session);
        }
        logger.d("contact#onLogin -> %d contacts", contacts.size());
    }

    public SessionEntity findContact(int peerId) {
        return contacts.get(peerId);
    }
}
