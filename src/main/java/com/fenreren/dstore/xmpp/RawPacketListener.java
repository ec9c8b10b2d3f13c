/*
 * Logs the XML of every packet it receives under the connection's tag. It does nothing else and
 * changes no state.
 */
package com.fenreren.dstore.xmpp;

import com.fenreren.dstore.util.Logger;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;

class RawPacketListener implements PacketListener {
	
	final SmackImpl connection;
	RawPacketListener(SmackImpl connection)
	{
		this.connection=connection;
	}
    @Override
    public void processPacket(Packet packet) {
        Logger.debug(connection.tag, "自定义PacketLister"+packet.toXML());
    }
}
