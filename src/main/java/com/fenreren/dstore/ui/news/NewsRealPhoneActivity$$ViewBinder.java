/*
 * Binds NewsRealPhoneActivity's views. It finds the list view and title text by ID, casts them and
 * stores them on the activity, and sends clicks on the back layout through
 * NewsRealPhoneClickListener. If a required view is missing from the layout, the bind fails with
 * the quoted field or method name. unbind sets both fields to null.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class NewsRealPhoneActivity$$ViewBinder<T extends NewsRealPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_governmentListView, "field 'news_governmentListView'");
    target.news_governmentListView = finder.castView(view, R.id.news_governmentListView, "field 'news_governmentListView'");
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new NewsRealPhoneClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.news_governmentListView = null;
    target.topbarTitleTxt = null;
  }
}
