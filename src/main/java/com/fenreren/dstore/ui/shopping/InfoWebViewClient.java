/*
 * Web view client for the goods description page. It hides the loading dialog once a page
 * finishes, and any SSL certificate error cancels that load rather than proceeding.
 */
package com.fenreren.dstore.ui.shopping;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class InfoWebViewClient extends WebViewClient {
  final ShoppingInfoActivity activity;

  InfoWebViewClient(ShoppingInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageFinished(WebView view, String url) {
    activity.loadingDialog.dismiss();
  }

  @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    handler.cancel();
  }
}
