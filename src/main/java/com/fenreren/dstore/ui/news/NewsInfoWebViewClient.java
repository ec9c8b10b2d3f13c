/*
 * Web view client for the NewsInfoActivity article page. When a page finishes, it closes the
 * loading dialog, reveals the comment section and list, and calls collectImages. It sends links
 * containing "image" to the activity's image viewer instead of the web view.
 */
package com.fenreren.dstore.ui.news;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenreren.dstore.R;

class NewsInfoWebViewClient extends WebViewClient {
  final NewsInfoActivity activity;

  NewsInfoWebViewClient(NewsInfoActivity newsInfoActivity) {
    this.activity = newsInfoActivity;
  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    // Any SSL error cancels the load instead of proceeding with it.
    handler.cancel();
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    this.activity.loadingDialog.dismiss();
    this.activity.findViewById(R.id.check_comment_layout).setVisibility(View.VISIBLE);
    this.activity.findViewById(R.id.line_down).setVisibility(View.VISIBLE);
    this.activity.listView.setVisibility(View.VISIBLE);
    this.activity.collectImages();
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
   super.shouldOverrideUrlLoading(view, url);
    // Any URL with "image" anywhere in it matches. Returning true marks it handled, so the web
    // view does not navigate.
    if(url.contains("image"))
    {
      this.activity.openImageViewer(url);
      return true;
    }
    return false;
  }
}
