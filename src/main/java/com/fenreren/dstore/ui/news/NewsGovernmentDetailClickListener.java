/*
 * Forwards a click on a bound view to NewsGovernmentDetailActivity.onViewClicked without passing
 * the view. The ButterKnife DebouncingOnClickListener base ignores further clicks until the main
 * thread has handled the current one.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsGovernmentDetailClickListener extends DebouncingOnClickListener {
  final NewsGovernmentDetailActivity$$ViewBinder binder;
  final NewsGovernmentDetailActivity target;

  NewsGovernmentDetailClickListener(NewsGovernmentDetailActivity$$ViewBinder newsGovernmentDetailActivity$$ViewBinder, NewsGovernmentDetailActivity newsGovernmentDetailActivity) {
    this.binder = newsGovernmentDetailActivity$$ViewBinder;
    this.target = newsGovernmentDetailActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked();
  }
}
