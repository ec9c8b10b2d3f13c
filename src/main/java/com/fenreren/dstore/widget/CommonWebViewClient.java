/*
 * Routes WebView events for CommonWebView: finished pages go to the clientCallback and any SSL
 * error cancels the load. URL loads are checked in order: share links, then store_id links, then
 * whatever the callback decides.
 */
package com.fenreren.dstore.widget;

import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.StringChecks;

class CommonWebViewClient extends WebViewClient {
    final CommonWebView webView;

    CommonWebViewClient(CommonWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (this.webView.clientCallback != null) this.webView.clientCallback.onPageFinished(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        super.shouldOverrideUrlLoading(view, url);
        String option = null;


        //分享連結
        if (url.contains("share")) {
            // option is the text after the first "&option=" up to any later one, so
            // "x?share=1&option=fb" passes "fb"; without that marker share receives null.
            if (url.contains("&option=")) {
                String[] arr = url.split("&option=");
                if (arr.length > 1) option = arr[1];
            }

            webView.share(option);
            return true;
        }

        //分店連結
        if (url.contains("store_id")) {
            String StoreId = "";
            // The split only checks that something follows "store_id=". A URL ending in
            // "store_id=" yields one piece, because split drops trailing empty strings, and is
            // logged as a failure.
            String[] arr = url.split("store_id=");
            if (arr != null && arr.length >= 2) {
                StoreId = StringChecks.getStoreId(url);
                if (!TextUtils.isEmpty(StoreId) && StringChecks.isDigitsOnly(StoreId)) {
                    Logger.debug("CommonWebView store_id:" + StoreId);
                    webView.openShopStore(StoreId);
                }else{
                    Logger.debug("CommonWebView 1取得失敗 store_id:" + StoreId);
                }
            }else{
                Logger.debug("CommonWebView 2取得失敗 store_id:" + StoreId);
            }
            // Returns true whether or not an id was found, so the WebView never loads a store_id
            // URL itself.
            return true;
        }


        if (this.webView.clientCallback != null)
            return this.webView.clientCallback.shouldOverrideUrl(view, url);

        // false lets the WebView load the URL itself when no callback is set.
        return false;

    }


}
