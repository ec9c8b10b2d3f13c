/*
 * Task with no status of its own that calls postConnectionSucceeded on its service when run.
 */
package com.fenreren.dstore.service;

/**
 * 在主线程上报告连接成功。
 */
class StatusRunnable implements Runnable {

    final XXService service;

    StatusRunnable(XXService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.postConnectionSucceeded();
    }
}
