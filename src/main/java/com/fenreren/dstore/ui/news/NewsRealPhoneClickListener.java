/*
 * Sends a click from the phone directory screen's bound view to onViewClicked; the Butter Knife
 * debouncing base ignores repeat clicks that arrive before it re-enables itself.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsRealPhoneClickListener extends DebouncingOnClickListener {
    final NewsRealPhoneActivity activity;
    final NewsRealPhoneActivity$$ViewBinder binder;

    NewsRealPhoneClickListener(NewsRealPhoneActivity$$ViewBinder newsRealPhoneActivity$$ViewBinder, NewsRealPhoneActivity newsRealPhoneActivity) {
        this.binder = newsRealPhoneActivity$$ViewBinder;
        this.activity = newsRealPhoneActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
