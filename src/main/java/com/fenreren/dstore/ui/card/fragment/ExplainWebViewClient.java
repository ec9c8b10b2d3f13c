/*
 * Steers page loading in VIPExplainFrg's WebView. A page with an SSL error is cancelled, and links
 * containing "&open=newin" open in a new BaseWebViewAct. Every other link loads in place.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.content.Intent;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenreren.dstore.app.BaseWebViewAct;

class ExplainWebViewClient extends WebViewClient {
    final VIPExplainFrg fragment;

    ExplainWebViewClient(VIPExplainFrg explainFrg) {
        this.fragment = explainFrg;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        sslErrorHandler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true tells the WebView this URL is already handled, so it does not load it;
        // returning false lets the WebView load it normally.
        if (url.contains("&open=newin")) {
            Intent intent = new Intent(this.fragment.context, BaseWebViewAct.class);
            intent.putExtra("WEB_URL", url);
            this.fragment.startActivity(intent);
            return true;
        }
        return false;
    }
}
