/*
 * Posted by DispatchCallback to the main-looper handler, it hands a request's IOException to the
 * callback's onFailure on the main thread.
 */
package com.fenreren.dstore.j.http;

import java.io.IOException;

class FailureDelivery implements Runnable {

    final DispatchCallback parent;
    final IOException exception;

    FailureDelivery(DispatchCallback parent, IOException exception) {
        this.parent = parent;
        this.exception = exception;
    }

    @Override
    public void run() {
        parent.callback.onFailure(exception);
    }
}
