package com.fenreren.dstore.xmpp;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.StreamError;
import org.jivesoftware.smack.packet.XMPPError;

/**
 * The app's XMPP connection: a Smack XMPPConnection that also remembers why it last failed
 * (a failed login or a close on error), so the service can tell a conflict from other failures.
 */
public class ChatXmppConnection extends XMPPConnection {

    private volatile Failure failure;

    public ChatXmppConnection(ConnectionConfiguration config) {
        super(config);
        // Smack's addConnectionListener refuses listeners before connect(); the recorder is put in
        // the listener list directly, so it stays for every later connect of this connection.
        connectionListeners.add(new FailureRecorder());
    }

    /**
     * The last failure, or null while none happened.
     */
    public Failure getFailure() {
        return failure;
    }

    void setFailure(Exception e) {
        failure = new Failure(e);
    }

    /**
     * Why the connection failed: the stream error code (e.g. "conflict"), the XMPP error code, or
     * null when the server gave none.
     */
    public static class Failure {
        private final String errorCode;
        private final String message;

        Failure(Exception e) {
            String code = null;
            if (e instanceof XMPPException) {
                StreamError streamError = ((XMPPException) e).getStreamError();
                XMPPError error = ((XMPPException) e).getXMPPError();
                if (streamError != null) {
                    code = streamError.getCode();
                } else if (error != null) {
                    code = String.valueOf(error.getCode());
                }
            }
            this.errorCode = code;
            this.message = e.getMessage();
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getMessage() {
            return message;
        }
    }

    private class FailureRecorder implements ConnectionListener {
        @Override
        public void connectionClosed() {
        }

        @Override
        public void connectionClosedOnError(Exception e) {
            setFailure(e);
        }

        @Override
        public void reconnectingIn(int seconds) {
        }

        @Override
        public void reconnectionSuccessful() {
        }

        @Override
        public void reconnectionFailed(Exception e) {
        }
    }
}
