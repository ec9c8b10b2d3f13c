/*
 * Binds the news fragment's list: bind finds the required news_fragment_listview and stores it in
 * listView. It also installs an item-click listener that passes all four arguments to itemClick.
 * unbind clears the listView field but does not remove the listener from the view.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class NewsEntertainmentFragment$$ViewBinder<T extends NewsEntertainmentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_fragment_listview, "field 'listView' and method 'itemClick'");
    target.listView = finder.castView(view, R.id.news_fragment_listview, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.itemClick(p0, p1, p2, p3);
        }
      });
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
