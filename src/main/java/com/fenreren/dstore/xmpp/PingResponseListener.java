/*
 * Matches incoming packets against the ping id stored on SmackImpl. When the reply arrives it logs
 * the round-trip latency, clears the id and cancels the pending ping alarm.
 */
package com.fenreren.dstore.xmpp;

import android.app.AlarmManager;
import android.content.Context;

import com.fenreren.dstore.util.Logger;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;

class PingResponseListener implements PacketListener
{
	final SmackImpl connection;
	PingResponseListener(SmackImpl connection)
	{
		this.connection=connection;
	}
	@Override
	public void processPacket(Packet packet) {
		if (packet == null)
			return;
		if (packet.getPacketID().equals(connection.pingPacketId)) {
			// For example, a reply 1250 ms after pingStartTime logs as 1.250s.
			Logger.info(String.format("Ping: server latency %1.3fs",
					(System.currentTimeMillis() - connection.pingStartTime) / 1000.0));
			// With the id cleared, equals(null) is false, so any later packet is ignored until a
			// new ping sets an id.
			connection.pingPacketId = null;
			AlarmManager alarmMgr = (AlarmManager)
					connection.service.getSystemService(Context.ALARM_SERVICE);
			alarmMgr.cancel(connection.pingAlarmIntent);
		}
	}
}
