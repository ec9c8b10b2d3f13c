/*
 * Hosts a WebView that shows the page whose URL is passed to loadUrl, with JavaScript and DOM
 * storage enabled. The URL is kept in a field, so a call made before onCreateView, or a recreated
 * view, still loads it. The web and chrome client objects each receive this fragment.
 * onDestroyView destroys the WebView, after which loadUrl only records the URL.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;

/**
 * 会员卡详情的"说明"页：在 WebView 里显示会员卡说明网页。
 */
public class VIPExplainFrg extends BaseFragment {
    ProgressBar progressBar;
    private WebView webView;
    /** loadUrl 可能早于视图建立，先记下，视图建好后再加载 */
    private String url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.vip_explain_frg, null);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        webView = (WebView) rootView.findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new ExplainWebViewClient(this));
        webView.setWebChromeClient(new ExplainWebChromeClient(this));
        if (url != null) {
            webView.loadUrl(url);
        }
        return rootView;
    }

    public void loadUrl(String url) {
        this.url = url;
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            // Nulling the field makes a later loadUrl skip the destroyed WebView and only remember
            // the URL.
            webView = null;
        }
        super.onDestroyView();
    }
}
