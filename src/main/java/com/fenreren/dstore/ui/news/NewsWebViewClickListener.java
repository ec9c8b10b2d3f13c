/*
 * Sends a click from the web view screen's bound view to onViewClicked; the Butter Knife
 * debouncing base ignores repeat clicks that arrive before it re-enables itself.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsWebViewClickListener extends DebouncingOnClickListener {
    final NewsWebViewActivity activity;
    final NewsWebViewActivity$$ViewBinder binder;

    NewsWebViewClickListener(NewsWebViewActivity$$ViewBinder newsWebViewActivity$$ViewBinder, NewsWebViewActivity newsWebViewActivity) {
        this.binder = newsWebViewActivity$$ViewBinder;
        this.activity = newsWebViewActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
