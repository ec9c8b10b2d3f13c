/*
 * Forwards a click on a bound view to NewsGovernmentDetailItemActivity.onViewClicked without
 * passing the view. The ButterKnife DebouncingOnClickListener base ignores further clicks until
 * the main thread has handled the current one.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsGovernmentDetailItemClickListener extends DebouncingOnClickListener {
  final NewsGovernmentDetailItemActivity$$ViewBinder binder;
  final NewsGovernmentDetailItemActivity target;

  NewsGovernmentDetailItemClickListener(NewsGovernmentDetailItemActivity$$ViewBinder newsGovernmentDetailItemActivity$$ViewBinder, NewsGovernmentDetailItemActivity newsGovernmentDetailItemActivity) {
    this.binder = newsGovernmentDetailItemActivity$$ViewBinder;
    this.target = newsGovernmentDetailItemActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked();
  }
}
