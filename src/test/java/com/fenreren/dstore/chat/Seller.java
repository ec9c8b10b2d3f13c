package com.fenreren.dstore.chat;

import com.fenreren.dstore.engine.MyApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Message;

/**
 * The seller's side of a chat: a Smack client logged into the chat server as "&lt;UserNeiMa&gt;group&lt;SellerID&gt;"
 * (the account registered with prosodyctl, as the stand-in does for users), answering every chat message with
 * the receipt the app expects (a normal message with the same packet id).
 */
final class Seller {
    final XMPPConnection connection;
    final List<Message> received = new CopyOnWriteArrayList<>();
    final String jid;

    Seller(String userNeiMa, int sellerId) throws Exception {
        String user = userNeiMa + "group" + sellerId;
        jid = user + "@127.0.0.1";
        ChatSupport.chatAccount(user, "seller");
        ConnectionConfiguration config = new ConnectionConfiguration("127.0.0.1", MyApplication.imServerPort, "127.0.0.1");
        config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
        connection = new XMPPConnection(config);
        connection.connect();
        connection.addPacketListener(packet -> {
            Message m = (Message) packet;
            if (m.getType() == Message.Type.chat) {
                received.add(m);
                Message receipt = new Message(m.getFrom(), Message.Type.normal);
                receipt.setPacketID(m.getPacketID());
                connection.sendPacket(receipt);
            }
        }, new PacketTypeFilter(Message.class));
        connection.login(user, "seller", "seller");
    }

    /** Sends a text chat message (MessageType 21) from the seller to the user. */
    void say(String toJid, int userNeiMa, int sellerId, String text) {
        send(toJid, userNeiMa, sellerId, 21, text, "-1", "-1");
    }

    /** Sends a voice message (MessageType 23): the recording as Base64 and its length in seconds. */
    void sayVoice(String toJid, int userNeiMa, int sellerId, byte[] audio, int seconds) {
        send(toJid, userNeiMa, sellerId, 23, java.util.Base64.getEncoder().encodeToString(audio), String.valueOf(seconds), "-1");
    }

    /** Sends a picture message (MessageType 22) as the app sends one: its address in Contents, SmallPicture and BigPicture. */
    void sayPicture(String toJid, int userNeiMa, int sellerId, String url) {
        send(toJid, userNeiMa, sellerId, 22, url, "-1", url);
    }

    private void send(String toJid, int userNeiMa, int sellerId, int type, String contents, String times, String picture) {
        Message m = new Message(toJid, Message.Type.chat);
        m.setBody("body");
        m.setContents(contents);
        m.setMessageType(type);
        m.setTimes(times);
        m.setSmallPicture(picture);
        m.setBigPicture(picture);
        m.setUserNeiMa(userNeiMa);
        m.setSendUserNeiMa(sellerId);
        m.setSellerID(sellerId);
        m.setSendDt(com.fenreren.dstore.util.DateFormatUtils.getServerTimeIso());
        connection.sendPacket(m);
    }

    void close() {
        connection.disconnect();
    }
}
