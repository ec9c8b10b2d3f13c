/*
 * Handles each incoming Message packet and ignores other packet types. It first unwraps carbon
 * copies. A carbon of a message this account sent elsewhere only refreshes the recipient's
 * contact. Any other message refreshes its sender's contact through SmackImpl and is dispatched to
 * IMSocketManager. It may then be echoed back as a receipt. Any exception is logged and swallowed,
 * so one bad packet does not stop later ones from being processed.
 */
package com.fenreren.dstore.xmpp;

import android.util.Log;

import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.ui.chat.a.IMSocketManager;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smackx.carbons.Carbon;
import org.jivesoftware.smackx.carbons.CarbonManager;

class IncomingMessageListener implements PacketListener {
	final SmackImpl connection;
	IncomingMessageListener(SmackImpl connection)
	{
		this.connection=connection;
	}
	@Override
	public void processPacket(Packet packet) {
		try {
            if (packet instanceof Message) {
                Message msg = (Message) packet;

                Logger.debug(connection.tag, "收到消息包Message:" + msg.toXML());

                String body = msg.getBody();

                // getCarbon gives null for ordinary messages, so they skip both carbon branches
                // and are handled as they arrived.
                Carbon cc = CarbonManager.getCarbon(msg);
                if (cc != null && cc.getDirection() == Carbon.Direction.received) {
                    Logger.debug("carbon: " + cc.toXML());
                    // continue with the forwarded message
                    msg = (Message) cc.getForwarded().getForwardedPacket();
                    body = msg.getBody();
                } else if (cc != null && cc.getDirection() == Carbon.Direction.sent) {
                    Logger.debug("carbon: " + cc.toXML());
                    Message msgs = (Message) cc.getForwarded().getForwardedPacket();
                    // A sent carbon without a body is dropped without touching any contact.
                    if (msgs.getBody() == null) {
                        return;
                    }
                    // a sent carbon only refreshes the recipient's conversation
                    connection.updateContact(msgs.getTo());
                    return;
                }

                if (msg.getType() == Message.Type.error) {
                    body = "<Error> " + body;
                }

                // For an unwrapped received carbon this is the forwarded message's sender, not the
                // server that sent the carbon.
                connection.updateContact(msg.getFrom());

                IMSocketManager.getInstance().dispatchPacket(msg);

                // Every message whose type is neither normal nor error is sent back to its
                // sender after dispatch, as a normal message with the same packet id: the
                // receipt. Receipts and bounces are not answered again.
                if (msg.getType() != Message.Type.normal && msg.getType() != Message.Type.error) {
                    Log.d(connection.tag, "发送回执:"+msg.getPacketID());
                    // The dispatched Message object itself is rewritten into the receipt, so
                    // anything still holding it after dispatch sees the swapped recipient, the
                    // cleared sender and the normal type.
                    msg.setTo(msg.getFrom());
                    msg.setFrom(null);
                    msg.setType(Message.Type.normal);
                    connection.sendMessage(msg);
                }
            }
		} catch (Exception e) {
			// Catching every exception keeps a malformed packet from escaping to the caller that
			// invoked this listener.
			Logger.error("failed to process packet:");
			e.printStackTrace();
		}
	}
}
