package com.fenreren.dstore.j.http;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/**
 * Forwards both outcomes to client.handler on the main looper; a body is read and parsed here, on
 * the network thread, first. With a null callback, both outcomes are dropped.
 */
class DispatchCallback implements Callback {

    final HttpClient client;
    final ResponseCallback callback;

    DispatchCallback(HttpClient client, ResponseCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, final IOException exception) {
        if (callback != null) {
            client.handler.post(new FailureDelivery(this, exception));
        }
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        if (callback != null) {
            client.handler.post(new SuccessDelivery(this, callback.parseResponse(response)));
        } else {
            response.close();
        }
    }
}
