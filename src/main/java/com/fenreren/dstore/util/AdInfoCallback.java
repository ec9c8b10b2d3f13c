/*
 * Adapts a SOAP result callback to MessageHelper.AdInfoListener: each non-empty success body is
 * passed on unchanged, and other events are ignored.
 */
package com.fenreren.dstore.util;

import com.fenreren.dstore.net.SoapClient;

final class AdInfoCallback implements SoapClient.ResultCallback {
    final MessageHelper.AdInfoListener listener;
    AdInfoCallback(MessageHelper.AdInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoading() {}
    @Override
    public void onSuccess(String methodName, String json) {
        // An empty body never reaches the listener, so the caller gets no signal for it.
        if ("".equals(json)) return;
        listener.onAdInfo(json);
    }
    @Override
    public void onFail(String methodName, String json) {}
}
