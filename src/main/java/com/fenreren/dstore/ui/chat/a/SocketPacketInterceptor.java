/*
 * Packet interceptor that IMSocketManager.sendMessage registers on the XMPP connection; it keeps
 * the manager that created it, and interceptPacket leaves each packet unchanged.
 */
package com.fenreren.dstore.ui.chat.a;

import org.jivesoftware.smack.PacketInterceptor;
import org.jivesoftware.smack.packet.Packet;

class SocketPacketInterceptor implements PacketInterceptor
{
    final IMSocketManager socketManager;

    SocketPacketInterceptor(IMSocketManager socketManager)
    {
        this.socketManager = socketManager;
    }
    @Override
    public void interceptPacket(Packet packet)
    {

    }
}
