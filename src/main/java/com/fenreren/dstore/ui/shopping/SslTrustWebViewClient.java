/*
 * WebViewClient for ShoppingStoreDetailActivity that calls cancel on every SSL error the WebView
 * reports, so a page whose certificate fails is not loaded.
 */
package com.fenreren.dstore.ui.shopping;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class SslTrustWebViewClient
        extends WebViewClient {
    final ShoppingStoreDetailActivity activity;

    SslTrustWebViewClient(ShoppingStoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError err) {
        handler.cancel(); // 证书无效时不加载页面
    }
}
