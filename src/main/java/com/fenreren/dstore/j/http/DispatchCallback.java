package com.fenreren.dstore.j.http;

import j.V;
import j.j_2;
import j.k_2;

import java.io.IOException;

/**
 * Forwards both outcomes to client.handler on the main looper. With a null callback, both outcomes
 * are dropped.
 */
class DispatchCallback implements k_2 {

    final HttpClient client;
    final ResponseCallback callback;

    DispatchCallback(HttpClient client, ResponseCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onFailure(j_2 call, final IOException exception) {
        if (callback != null) {
            client.handler.post(new FailureDelivery(this, exception));
        }
    }

    @Override
    public void onResponse(j_2 call, final V response) throws IOException {
        if (callback != null) {
            client.handler.post(new SuccessDelivery(this, response));
        }
    }
}
