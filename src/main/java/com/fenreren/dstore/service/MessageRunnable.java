/*
 * Runs when a new message arrives: it shows a notification with a fixed text only while the app is
 * not in the foreground, and otherwise does nothing.
 */
package com.fenreren.dstore.service;

/**
 * 收到新消息：应用在后台时显示通知。
 */
class MessageRunnable implements Runnable {

    final XXService service;

    MessageRunnable(XXService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (!service.isAppInForeground()) {
            service.showForegroundNotification("您有新的消息");
        }
    }
}
