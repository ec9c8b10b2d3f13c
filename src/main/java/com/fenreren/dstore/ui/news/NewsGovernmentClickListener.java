/*
 * Forwards a click on a bound view to NewsGovernmentActivity.onViewClicked. The ButterKnife
 * DebouncingOnClickListener base ignores further clicks until the main thread has handled the
 * current one, and only then calls doClick.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsGovernmentClickListener extends DebouncingOnClickListener {
  final NewsGovernmentActivity$$ViewBinder binder;
  final NewsGovernmentActivity target;

  NewsGovernmentClickListener(NewsGovernmentActivity$$ViewBinder newsGovernmentActivity$$ViewBinder, NewsGovernmentActivity newsGovernmentActivity) {
    this.binder = newsGovernmentActivity$$ViewBinder;
    this.target = newsGovernmentActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked();
  }
}
