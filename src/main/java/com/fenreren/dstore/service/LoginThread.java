/*
 * Background thread that runs one chat login for XXService. It posts the connecting state, logs
 * out any earlier XmppManager and installs a new one, then posts success or a failure reason
 * through the service's post methods. Whatever happens, the finally block releases the service's
 * connectThread slot.
 */
package com.fenreren.dstore.service;

import com.fenreren.dstore.exception.ConnectionException;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.xmpp.XmppManager;

/**
 * 在后台线程里连接并登录聊天服务器，结果交回主线程：成功 postStatusUpdate，失败 postStatusText(原因)。
 * 结束时清掉 service.connectThread，下一次登录才能开始。
 */
class LoginThread extends Thread {

    final XXService service;
    private final String account;
    private final String password;

    LoginThread(XXService service, String account, String password) {
        this.service = service;
        this.account = account;
        this.password = password;
    }

    @Override
    public void run() {
        try {
            // Announces the connecting state before the blocking login starts.
            service.postSessionUpdate();
            // A connection left from an earlier login is closed first: two sessions of one account
            // and resource would have the server kick one of them as a conflict.
            if (service.xmppManager != null) {
                service.xmppManager.logout();
            }
            // A fresh manager for each login, created after the old one has been logged out above.
            service.xmppManager = new XmppManager(service);
            if (service.xmppManager.login(account, password)) {
                service.postStatusUpdate();
            } else {
                // A login that returns false without an exception reports the service's generic
                // disconnect reason.
                service.postStatusText(XXService.DISCONNECT_WITHOUT_WARNING);
            }
        } catch (ConnectionException e) {
            String message = e.getMessage();
            // The cause's message is used only when the exception has none. For example, new
            // ConnectionException(null, ioException) reports the IO exception's text, and if both
            // messages are null the generic reason is sent.
            if (e.getCause() != null && e.getCause().getMessage() != null && message == null) {
                message = e.getCause().getMessage();
            }
            Logger.error("LoginThread: " + message);
            service.postStatusText(message == null ? XXService.DISCONNECT_WITHOUT_WARNING : message);
        } finally {
            // The slot is cleared only if it still points at this thread, so a newer login thread
            // already stored there is kept. Runtime exceptions are not caught, but this still
            // runs.
            synchronized (this) {
                if (service.connectThread == this) {
                    service.connectThread = null;
                }
            }
        }
    }
}
