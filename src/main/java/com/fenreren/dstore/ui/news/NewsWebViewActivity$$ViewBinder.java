/*
 * Binds NewsWebViewActivity's web view and title text by ID onto the activity's fields and
 * attaches NewsWebViewClickListener to the back layout. If a required view is missing from the
 * layout, the bind fails with the quoted name. unbind sets both fields to null.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class NewsWebViewActivity$$ViewBinder<T extends NewsWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_webview, "field 'news_webview'");
    target.news_webview = finder.castView(view, R.id.news_webview, "field 'news_webview'");
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new NewsWebViewClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.news_webview = null;
    target.topbarTitleTxt = null;
  }
}
