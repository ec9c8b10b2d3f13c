/*
 * Hooks ActDetailFragment into CommonWebView's callbacks. Each of the three overrides only calls
 * super, so behaviour matches ClientCallback's own.
 */
package com.fenreren.dstore.ui.activitys;

import android.webkit.WebView;

import com.fenreren.dstore.widget.CommonWebView;

class ActDetailWebViewClient extends CommonWebView.ClientCallback {

    final ActDetailFragment fragment;

    ActDetailWebViewClient(ActDetailFragment fragment) {
        this.fragment=fragment;
    }

    /**
     * Code added to these overrides would run after the base handling, because super is called
     * first.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
}
