/*
 * Task that holds one status code and, when run, turns it into the matching service call: success,
 * connecting or failure.
 */
package com.fenreren.dstore.service;

/**
 * 在主线程上按新的连接状态（XXService.STATUS_*）通知：已连接、连接中或已断开。
 */
class StatusChangeRunnable implements Runnable {

    final XXService service;
    final int status;

    StatusChangeRunnable(XXService service, int status) {
        this.service = service;
        this.status = status;
    }

    @Override
    public void run() {
        switch (status) {
            case XXService.STATUS_CONNECTED:
                service.postConnectionSucceeded();
                break;
            case XXService.STATUS_CONNECTING:
                service.postConnecting();
                break;
            // Every other value, such as -1 or an unknown code, is treated as a disconnect with
            // the generic reason.
            default:
                service.connectionFailed(XXService.DISCONNECT_WITHOUT_WARNING);
                break;
        }
    }
}
