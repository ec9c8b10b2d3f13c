/*
 * Logs a message reported as not sent, with its body and packet id. A missing id is printed as
 * "null". Packets that are not messages are ignored. Any exception while logging is caught and
 * logged, so the listener keeps handling later packets.
 */
package com.fenreren.dstore.xmpp;

import android.util.Log;

import com.fenreren.dstore.util.Logger;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;

class SendFailureListener implements PacketListener {
	final SmackImpl connection;
	SendFailureListener(SmackImpl connection)
	{
		this.connection=connection;
	}

    @Override
    public void processPacket(Packet packet) {
        try {
            if (packet instanceof Message) {
                Message msg = (Message) packet;
                String chatMessage = msg.getBody();

                Log.d("SmackableImp", "message " + chatMessage + " could not be sent (ID:"
                        + (msg.getPacketID() == null ? "null" : msg.getPacketID()) + ")");
            }
        } catch (Exception e) {
            Logger.error("failed to process packet:");
            e.printStackTrace();
        }
    }
}
