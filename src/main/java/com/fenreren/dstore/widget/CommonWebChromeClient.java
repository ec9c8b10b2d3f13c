/*
 * Forwards page load progress and title changes from the WebView to CommonWebView's
 * clientCallback, after the default handling.
 */
package com.fenreren.dstore.widget;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class CommonWebChromeClient extends WebChromeClient {
    final CommonWebView commonWebView;

    CommonWebChromeClient(CommonWebView commonWebView) {
        this.commonWebView = commonWebView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The callback is optional; when it is null only the default WebChromeClient behaviour
        // runs.
        if (this.commonWebView.clientCallback != null)
            this.commonWebView.clientCallback.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (this.commonWebView.clientCallback != null)
            this.commonWebView.clientCallback.onReceivedTitle(view, title);
    }
}
