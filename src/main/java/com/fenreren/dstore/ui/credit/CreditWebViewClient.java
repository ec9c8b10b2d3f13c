/*
 * Web client for CreditWebViewActivity that watches navigation for the payment return URL. Both
 * shouldOverrideUrlLoading overloads log the URL and apply the same rule. The string overload
 * serves older platforms, and the WebResourceRequest overload serves API 21 and later. Other URLs
 * get the default handling. An SSL error cancels the load.
 */
package com.fenreren.dstore.ui.credit;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenreren.dstore.util.Logger;

class CreditWebViewClient extends WebViewClient {
    final CreditWebViewActivity activity;

    CreditWebViewClient(CreditWebViewActivity creditWebViewActivity) {
        this.activity = creditWebViewActivity;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.debug("网络拦截--------1------" + url);
        // A URL containing "UnionPayBackAPP" marks the return from payment. With no order id the
        // screen closes; otherwise the order is queried. The URL is loaded here and true is
        // returned.
        if (url.contains("UnionPayBackAPP")) {
            if (TextUtils.isEmpty(this.activity.orderId)) {
                this.activity.finish();
            } else {
                this.activity.queryOrder(this.activity.orderId);
            }
            // Returning true tells the WebView the navigation was handled, so without this call
            // the return page would not load.
            this.activity.mWebView.loadUrl(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    @RequiresApi(api = 21)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Logger.debug("网络拦截--------2------" + request.getUrl().toString());
        // Same rule as the string overload, applied to the request's URL.
        if (request.getUrl().toString().contains("UnionPayBackAPP")) {
            if (TextUtils.isEmpty(this.activity.orderId)) {
                this.activity.finish();
            } else {
                this.activity.queryOrder(this.activity.orderId);
            }
            this.activity.mWebView.loadUrl(request.getUrl().toString());
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // cancel stops the load instead of going on past the certificate error.
        handler.cancel();
    }
}
