/*
 * Connects the government list screen to its layout. bind finds the required list view and top-bar
 * title and stores them in news_governmentListView and topbarTitleTxt. It then gives back_layout a
 * DebouncingOnClickListener that calls onViewClicked, so a burst of rapid taps triggers it once.
 * unbind clears both fields, while the back listener stays on its view.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;

public class NewsGovernmentActivity$$ViewBinder<T extends NewsGovernmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_governmentListView, "field 'news_governmentListView'");
    target.news_governmentListView = finder.castView(view, R.id.news_governmentListView, "field 'news_governmentListView'");
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(
          );
        }
      });
  }

  @Override public void unbind(T target) {
    target.news_governmentListView = null;
    target.topbarTitleTxt = null;
  }
}
