package com.fenreren.dstore.ui.chat.a;

import org.jivesoftware.smack.filter.PacketFilter;
import org.jivesoftware.smack.packet.Packet;

/**
 * Accepts only the outgoing packet with the same packet id as the message being sent.
 */
class MessagePacketFilter implements PacketFilter {

    final IMSocketManager socketManager;
    final String packetId;

    MessagePacketFilter(IMSocketManager socketManager, org.jivesoftware.smack.packet.Message message) {
        this.socketManager = socketManager;
        this.packetId = message.getPacketID();
    }

    @Override
    public boolean accept(Packet packet) {
        return packet != null && packetId != null && packetId.equals(packet.getPacketID());
    }
}
