/*
 * Receives the getSystemUrl result for BaseActivity.showWebLink, then shows the link view and
 * makes a click on it open that result in BaseWebViewAct.
 */
package com.fenreren.dstore.app;

import android.view.View;

import com.fenreren.dstore.callback.ResultCallback;

class WebLinkCallback implements ResultCallback {
    final BaseActivity activity;
    final View view;

    WebLinkCallback(BaseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onResult(Object result) {
        view.setVisibility(View.VISIBLE);

        view.setOnClickListener(new WebUrlClickListener(this, result));
    }
}
