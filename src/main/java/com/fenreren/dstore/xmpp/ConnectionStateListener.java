/*
 * Receives Smack connection lifecycle events for one SmackImpl. Most events are only logged under
 * the connection's tag. A close on error hands the error text to the owning service. A successful
 * reconnect registers the listeners again and restores the session, and only then tells the
 * service it has reconnected.
 */
package com.fenreren.dstore.xmpp;

import android.util.Log;

import com.fenreren.dstore.util.Logger;

import org.jivesoftware.smack.ConnectionListener;

class ConnectionStateListener implements ConnectionListener {
	final SmackImpl connection;
	ConnectionStateListener(SmackImpl connection)
	{
		this.connection=connection;
	}
    @Override
    public void connectionClosed() {
        Logger.debug(connection.tag, "connectionClosed:");
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        Log.v("SmackImpl","e.getMessage():"+e.getMessage());
        // The message text is passed on as is and may be null.
        connection.service.onConnectionError(e.getMessage());
    }

    @Override
    public void reconnectingIn(int seconds) {
        Logger.debug(connection.tag, "reconnectingIn:" + seconds);
    }

    @Override
    public void reconnectionFailed(Exception e) {
        Logger.debug(connection.tag, "reconnectionFailed:");
    }

    @Override
    public void reconnectionSuccessful() {
        Logger.debug(connection.tag, "reconnectionSuccessful:");
        // Without a service the reconnect is only logged: the listeners and session are not
        // restored and onReconnected is never called.
        if (connection.service != null) {
            connection.registerListeners();
            connection.restoreSession();
        } else {
            Logger.debug(connection.tag, "reconnectionSuccessful  mService == null");
            return;
        }
        connection.service.onReconnected();
    }
}
