/*
 * Task that shows a service notification only when the app is in the background and the chat login
 * is active.
 */
package com.fenreren.dstore.service;

/**
 * 检查应用是否在后台：在后台且已登录聊天服务器时显示服务通知。
 */
class UpdateRunnable implements Runnable {

    final XXService service;

    UpdateRunnable(XXService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // Drops any still-queued posts of this same instance, so a burst of posts leads to one
        // check.
        service.handler.removeCallbacks(this);
        if (!service.isAppInForeground() && service.isAuthenticated()) {
            service.showForegroundNotification("聊天服務運行中");
        }
    }
}
