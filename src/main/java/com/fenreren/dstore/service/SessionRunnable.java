/*
 * Task with no state of its own that only calls postConnecting on its service.
 */
package com.fenreren.dstore.service;

/**
 * 在主线程上报告正在连接。
 */
class SessionRunnable implements Runnable {

    final XXService service;

    SessionRunnable(XXService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.postConnecting();
    }
}
