/*
 * Binds the news detail screen's web view and comment list to the activity's fields. It also
 * attaches an item-click listener to the list. unbind sets both fields back to null.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class NewsInfoActivity$$ViewBinder<T extends com.fenreren.dstore.ui.news.NewsInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.news_webview, "field 'webview'");
    // One lookup serves both the field binding and the listener, so the list view must exist in
    // the layout that is already set.
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView' and method 'onItemClick'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(new NewsInfoItemClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.webview = null;
    target.listView = null;
  }
}
