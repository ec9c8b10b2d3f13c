package com.fenreren.dstore.j.http;

/**
 * Runs on the main thread with the body parsed before; onSuccess receives null if parsing failed.
 */
class SuccessDelivery implements Runnable {

    final DispatchCallback parent;
    final Object result;

    SuccessDelivery(DispatchCallback parent, Object result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void run() {
        ResponseCallback callback = parent.callback;
        callback.onSuccess(result);
    }
}
