/*
 * Controls page loading for the news web view: cancelling on an SSL certificate error stops that
 * page from loading, and each navigated URL is logged before the default handling.
 */
package com.fenreren.dstore.ui.news;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenreren.dstore.util.Logger;

class NewsWebViewClient extends WebViewClient {
    final NewsWebViewActivity activity;

    NewsWebViewClient(NewsWebViewActivity newsWebViewActivity) {
        this.activity = newsWebViewActivity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError sslError) {
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.debug("CreditWebViewActivity url:" + url);
        // The default returns false, so the WebView loads the URL itself.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
