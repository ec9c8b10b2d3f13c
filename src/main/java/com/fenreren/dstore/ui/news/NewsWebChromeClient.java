/*
 * Passes page load progress from the WebView to the hosting activity and closes its loading dialog
 * once loading reaches 100.
 */
package com.fenreren.dstore.ui.news;

import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class NewsWebChromeClient extends WebChromeClient {
    final NewsWebViewActivity activity;

    NewsWebChromeClient(NewsWebViewActivity newsWebViewActivity) {
        this.activity = newsWebViewActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // WebView reports progress from 0 to 100, while Activity.setProgress takes 0 to 10000, so
        // 45 becomes 4500.
        this.activity.setProgress(newProgress * 100);
        if (newProgress == 100) {
            this.activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        Log.i("onShowCustomView", "onShowCustomView: player");
    }
}
