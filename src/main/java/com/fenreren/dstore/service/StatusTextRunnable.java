/*
 * Task that holds a failure reason and passes it to connectionFailed when run; the reason is
 * passed as given, null included.
 */
package com.fenreren.dstore.service;

/**
 * 在主线程上报告连接失败，statusText 是失败原因。
 */
class StatusTextRunnable implements Runnable {

    final XXService service;
    final String statusText;

    StatusTextRunnable(XXService service, String statusText) {
        this.service = service;
        this.statusText = statusText;
    }

    @Override
    public void run() {
        service.connectionFailed(statusText);
    }
}
