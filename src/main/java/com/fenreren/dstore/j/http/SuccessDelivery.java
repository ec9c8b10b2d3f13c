package com.fenreren.dstore.j.http;

import okhttp3.Response;

/**
 * Runs on the main thread; the body is parsed there, and onSuccess receives null if parsing fails.
 */
class SuccessDelivery implements Runnable {

    final DispatchCallback parent;
    final Response response;

    SuccessDelivery(DispatchCallback parent, Response response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void run() {
        ResponseCallback callback = parent.callback;
        callback.onSuccess(callback.parseResponse(response));
    }
}
