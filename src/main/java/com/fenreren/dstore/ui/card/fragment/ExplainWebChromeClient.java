/*
 * Mirrors the WebView's page-load progress onto the owning VIPExplainFrg's progress bar. The bar
 * is made visible when progress is 0 and hidden once progress reaches the bar's maximum.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ExplainWebChromeClient extends WebChromeClient {
    final VIPExplainFrg fragment;

    ExplainWebChromeClient(VIPExplainFrg explainFrg) {
        this.fragment = explainFrg;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        this.fragment.progressBar.setProgress(i);
        if (i == 0) {
            this.fragment.progressBar.setVisibility(View.VISIBLE);
        } else if (i == this.fragment.progressBar.getMax()) {
            this.fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
