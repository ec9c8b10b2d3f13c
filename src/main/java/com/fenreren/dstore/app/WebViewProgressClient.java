/*
 * Bridges CommonWebView page events into BaseWebViewAct. Each override first runs the superclass
 * handler and then sets the activity's top-bar title, hands URL interception to the activity, or
 * drives the activity's progress bar.
 */
package com.fenreren.dstore.app;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.CommonWebView;

class WebViewProgressClient extends CommonWebView.ClientCallback {
    final BaseWebViewAct activity;

    WebViewProgressClient(BaseWebViewAct activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The page title fills the top bar only when the activity has no title of its own, so an
        // explicit title is never replaced by the page.
        if (TextUtils.isEmpty(activity.title)) {
            ((TextView) activity.findViewById(R.id.topbar_title_txt)).setText(view.getTitle());
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (TextUtils.isEmpty(url)) {
            ((TextView) activity.findViewById(R.id.topbar_title_txt)).setText(url);
        }
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        super.shouldOverrideUrl(view, url);
        // The superclass result is discarded; the activity's shouldOverrideUrl alone decides
        // whether loading is intercepted.
        return activity.shouldOverrideUrl(view, url);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (activity.showProgress) {
            activity.progressBar.setProgress(newProgress);
            // For example, with a max of 100, a progress of 40 shows the bar and 100 hides it;
            // when showProgress is false, nothing changes.
            if (newProgress < activity.progressBar.getMax()) {
                activity.progressBar.setVisibility(View.VISIBLE);
            } else if (newProgress == activity.progressBar.getMax()) {
                activity.progressBar.setVisibility(View.GONE);
            }
        }
    }
}
