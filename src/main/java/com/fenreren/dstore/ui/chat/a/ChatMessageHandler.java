package com.fenreren.dstore.ui.chat.a;

import com.fenreren.dstore.ui.chat.AudioMessage;
import com.fenreren.dstore.ui.chat.ChatEvent;
import com.fenreren.dstore.ui.chat.ImageMessage;
import com.fenreren.dstore.ui.chat.Logger;
import com.fenreren.dstore.ui.chat.MessageEntity;
import com.fenreren.dstore.ui.chat.MessageEvent;
import com.fenreren.dstore.ui.chat.ShopMessage;
import com.fenreren.dstore.ui.chat.TextMessage;

import de.greenrobot.event.EventBus;

import org.jivesoftware.smack.packet.Message;
import org.litepal.crud.DataSupport;

import java.util.List;

/**
 * 处理收到的消息：chat 消息按 MessageType（21 文字、22 图片、23 语音、24 商品）转成本地消息并存库，
 * 新消息以 MessageEvent.MSG_RECEIVED_MESSAGE 发出；normal 消息是对方的回执，把同 packetId 的消息标为已送达。
 */
class ChatMessageHandler {

    static final int MESSAGE_TYPE_TEXT = 21;
    static final int MESSAGE_TYPE_IMAGE = 22;
    static final int MESSAGE_TYPE_AUDIO = 23;
    static final int MESSAGE_TYPE_SHOP = 24;

    private static Logger logger = Logger.getLogger(ChatMessageHandler.class);

    static void handleChatMessage(Message message) {
        MessageEntity entity;
        boolean saved;
        switch (message.getMessageType()) {
            case MESSAGE_TYPE_TEXT: {
                TextMessage text = TextMessage.MessageToMessageEntity(message);
                saved = MessageDao.saveTextMessage(text);
                entity = text;
                break;
            }
            case MESSAGE_TYPE_IMAGE: {
                ImageMessage image = ImageMessage.MessageToMessageEntity(message);
                saved = MessageDao.saveImageMessage(image);
                entity = image;
                break;
            }
            case MESSAGE_TYPE_AUDIO: {
                AudioMessage audio = AudioMessage.MessageToMessageEntity(message);
                saved = MessageDao.saveAudioMessage(audio);
                entity = audio;
                break;
            }
            case MESSAGE_TYPE_SHOP: {
                ShopMessage shop = ShopMessage.MessageToMessageEntity(message);
                saved = MessageDao.saveShopMessage(shop);
                entity = shop;
                break;
            }
            default:
                logger.w("packet#unknown MessageType %d: %s", message.getMessageType(), message.getPacketID());
                return;
        }
        // a message already stored (the same packetId) is not announced again
        if (!saved) {
            logger.d("packet#duplicate message %s", message.getPacketID());
            return;
        }
        MessageEvent event = new MessageEvent();
        event.type = MessageEvent.MessageType.MSG_RECEIVED_MESSAGE;
        event.payload = entity;
        EventBus.getDefault().post(event);
    }

    static void handleNormalMessage(Message message) {
        int rows = MessageDao.updateStatusByPacket(message);
        logger.d("packet#receipt %s -> %d rows", message.getPacketID(), rows);
        if (rows <= 0) {
            return;
        }
        List<MessageEntity> entities = DataSupport.where("packetId = ?", message.getPacketID()).find(MessageEntity.class);
        if (!entities.isEmpty()) {
            EventBus.getDefault().post(new ChatEvent(ChatEvent.SendEvent.ACK_SEND_MESSAGE_OK, entities.get(0)));
        }
    }
}
