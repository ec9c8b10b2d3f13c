/*
 * Task that carries the changed contact's user id, logs it at debug level and then calls the
 * service's onRosterChanged.
 */
package com.fenreren.dstore.service;

import com.fenreren.dstore.util.Logger;

/**
 * 联系人有变化（收到或发出消息）时在主线程上检查连接是否还在。
 */
class RosterRunnable implements Runnable {

    final XXService service;
    final String user;

    RosterRunnable(XXService service, String user) {
        this.service = service;
        this.user = user;
    }

    @Override
    public void run() {
        Logger.debug("roster changed: " + user);
        service.onRosterChanged();
    }
}
