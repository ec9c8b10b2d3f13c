/*
 * Disconnects the SmackImpl's XMPP connection on a separate thread once started, and logs when the
 * disconnect begins and ends.
 */
package com.fenreren.dstore.xmpp;

import com.fenreren.dstore.util.Logger;

class ShutdownThread extends Thread {
	final SmackImpl connection;
	ShutdownThread(SmackImpl connection)
	{
		this.connection=connection;
	}
	@Override
	public void run()
	{
		Logger.debug("shutDown thread started");
		connection.xmppConnection.disconnect();
		Logger.debug("shutDown thread finished");
	}
}
