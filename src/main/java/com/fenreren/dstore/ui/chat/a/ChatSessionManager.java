package com.fenreren.dstore.ui.chat.a;

import com.fenreren.dstore.ui.chat.AudioMessage;
import com.fenreren.dstore.ui.chat.ChatEvent;
import com.fenreren.dstore.ui.chat.ImageMessage;
import com.fenreren.dstore.ui.chat.Logger;
import com.fenreren.dstore.ui.chat.MessageEntity;
import com.fenreren.dstore.ui.chat.ShopMessage;
import com.fenreren.dstore.ui.chat.TextMessage;

import de.greenrobot.event.EventBus;

import org.jivesoftware.smack.packet.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天消息的收发：发出的消息先存库、更新最近会话，再交给 IMSocketManager 发送并等待回执
 * （8 秒没有回执算超时，消息标记为失败）；收到的消息更新最近会话。
 */
public class ChatSessionManager extends BaseChatController {

    /** 等待回执的时限（毫秒） */
    public static final long SEND_TIMEOUT = 8000;
    /** 每次加载的历史消息条数 */
    public static final int HISTORY_PAGE_SIZE = 18;

    private static ChatSessionManager instance = new ChatSessionManager();
    private Logger logger = Logger.getLogger(ChatSessionManager.class);

    public static ChatSessionManager getInstance() {
        return instance;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    public void onLogin() {
        logger.d("chat#onLogin");
    }

    public void postEvent(ChatEvent event) {
        EventBus.getDefault().post(event);
    }

    /**
     * 收到一条消息：更新它的最近会话。
     */
    public void onMessageReceived(MessageEntity entity) {
        RecentSessionManager.getInstance().updateSession(entity);
    }

    public void sendText(TextMessage textMessage) {
        logger.i("chat#text#textMessage");
        textMessage.setStatus(1);
        MessageDao.saveTextMessage(textMessage);
        RecentSessionManager.getInstance().updateSession(textMessage);
        sendMessage(textMessage, TextMessage.MessageEntity2Message(textMessage));
    }

    public void sendVoice(AudioMessage audioMessage) {
        logger.i("chat#audio#sendVoice");
        audioMessage.setStatus(1);
        MessageDao.saveAudioMessage(audioMessage);
        RecentSessionManager.getInstance().updateSession(audioMessage);
        sendMessage(audioMessage, AudioMessage.MessageEntity2Message(audioMessage));
    }

    public void sendShop(ShopMessage shopMessage) {
        logger.i("chat#shop#sendShop");
        shopMessage.setStatus(1);
        MessageDao.saveShopMessage(shopMessage);
        RecentSessionManager.getInstance().updateSession(shopMessage);
        sendMessage(shopMessage, ShopMessage.MessageEntity2Message(shopMessage));
    }

    /**
     * 图片已上传、地址已写回库（MessageDao.updateImageStatus）：更新最近会话并发出。
     */
    public void sendImage(ImageMessage imageMessage) {
        logger.i("chat#image#sendImage");
        RecentSessionManager.getInstance().updateSession(imageMessage);
        sendMessage(imageMessage, ImageMessage.MessageEntity2Message(imageMessage));
    }

    /**
     * 重发一条失败的消息（保持原来的 packetId）。
     */
    public void resend(MessageEntity entity, Message message) {
        entity.setStatus(1);
        MessageDao.updateMessageStatus(entity);
        sendMessage(entity, message);
    }

    /**
     * 会话 sessionKey 最近的 count 条消息，按时间先后。
     */
    public List<MessageEntity> getRecentMessages(String sessionKey, int count) {
        List<MessageEntity> list = new ArrayList<MessageEntity>(
                MessageDao.loadHistory(0, sessionKey, Integer.MAX_VALUE, Integer.MAX_VALUE, count));
        Collections.reverse(list);
        return list;
    }

    /**
     * 比 entity 更早的一页（HISTORY_PAGE_SIZE 条）消息；pullTimes 是第几次加载。
     */
    public List<MessageEntity> getHistoryMessages(MessageEntity entity, int pullTimes) {
        return MessageDao.loadHistory(pullTimes, entity.getSessionKey(), entity.getMsgId(), entity.getCreated(),
                HISTORY_PAGE_SIZE);
    }

    private void sendMessage(MessageEntity entity, Message message) {
        IMSocketManager.getInstance().sendMessage(message, entity.getPacketId(),
                new SendAckTimeoutTask(this, SEND_TIMEOUT, entity));
    }
}
