/*
 * Reports WebView page-loading progress to MessageDetailActivity and otherwise keeps the default
 * WebChromeClient behaviour.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class DetailWebChromeClient extends WebChromeClient {
    final MessageDetailActivity activity;

    DetailWebChromeClient(MessageDetailActivity activity) {
        this.activity = activity;
    }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Scales the WebView's 0 to 100 value by 100, so 45 becomes 4500 and a
                    // finished page gives 10000.
                    activity.setProgress(newProgress * 100);
                }

                @Override
                public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                    super.onShowCustomView(view, callback);
                }
            }
