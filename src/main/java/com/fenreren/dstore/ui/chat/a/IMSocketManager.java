/*
 * Singleton that relays chat messages between the XMPP service and the app. Outgoing messages are
 * tracked in the shared ChatTaskHost queue by packet id with a timed callback and then handed to
 * the service. Incoming messages are routed by Message type to ChatMessageHandler and the service,
 * and their packet id is released from the queue afterward. setService must run before sendPacket
 * or a chat-type dispatchPacket, since both use the service without a null check. sendMessage
 * instead fails the callback when no service is set.
 */
package com.fenreren.dstore.ui.chat.a;

import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.ui.chat.ChatEvent;
import com.fenreren.dstore.ui.chat.ChatTaskHost;
import com.fenreren.dstore.ui.chat.Logger;
import com.fenreren.dstore.ui.chat.TimedCallback;

import de.greenrobot.event.EventBus;

import org.jivesoftware.smack.packet.Message;

public class IMSocketManager extends BaseChatController
{
    private Logger logger = Logger.getLogger(IMSocketManager.class);
    /**
     * Created once when the class loads; getInstance returns this object, so every caller of
     * getInstance shares one queue and one service.
     */
    private static IMSocketManager instance = new IMSocketManager();
    private ChatTaskHost sendQueue = ChatTaskHost.getInstance();
    private XXService service;

    public IMSocketManager()
    {
        logger.i("login#creating IMSocketManager");
    }

    public static IMSocketManager getInstance()
    {
        return instance;
    }

    @Override
    public void start()
    {
        sendQueue.start();
    }

    @Override
    public void stop()
    {
        sendQueue.stop();
    }

    public void setService(XXService service)
    {
        this.service = service;
    }

    public void sendPacket(Message message)
    {
        service.sendMessage(message.getTo(), message);
    }

    public void postStickyEvent(ChatEvent event)
    {
        EventBus.getDefault().postSticky(event);
    }

    public void dispatchPacket(Message message)
    {
        if (message.getType() == Message.Type.chat)
        {
            ChatMessageHandler.handleChatMessage(message);
            service.handleIncomingMessage(message.getFrom(), message.getSendUserName(), message);
        }
        else if (message.getType() == Message.Type.error)
        {
            logger.w("packetDispatch # 服务器返回消息错误: %s", message.getError().getCondition() + message.getError().getCode());
        }
        else if (message.getType() == Message.Type.groupchat || message.getType() == Message.Type.headline)
        {
            // 群聊和通知消息不做处理
        }
        else if (message.getType() == Message.Type.normal)
        {
            ChatMessageHandler.handleNormalMessage(message);
        }
        else
        {
            logger.w("packet#位置Message Type:%s", message.toXML());
        }
        // A dispatched message of any Message type reaches this step, so its packet id is released
        // unless getMessageType() returns 10.
        if (message.getMessageType() != 10)
        {
            sendQueue.release(message.getPacketID());
        }
    }

public void sendMessage(Message message, String packetId, TimedCallback callback)
    {
        logger.i("IMMessageManager sendMessage packetid %s", message.getPacketID());
        // A missing service means the message is never sent: the callback fails at once and the id
        // is released, so nothing stays tracked.
        if (service != null)
        {
            // The callback is registered under packetId before the send, so a later dispatchPacket
            // releasing that id can find it.
            sendQueue.track(packetId,callback);
            service.sendMessage(message.getTo(), message);
    // Each call adds one more interceptor to the service's connection, paired with a filter built
    // from this message.
    service.getXMPPConnection().addPacketInterceptor(new SocketPacketInterceptor(this), new MessagePacketFilter(this, message));
        }
        else
        {
            if (callback != null)
            {
                callback.onFailure();
            }
            sendQueue.release(packetId);
            logger.w("IMMessageManager sendMessage Service is null", "");
        }
    }

}
