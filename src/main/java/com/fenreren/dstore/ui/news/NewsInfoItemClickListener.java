/*
 * Passes item clicks from a list in NewsInfoActivity straight to the activity's onItemClick, with
 * parent, view, position and id unchanged. Unlike the click listeners beside it, it applies no
 * debouncing.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;
import android.widget.AdapterView;

class NewsInfoItemClickListener implements AdapterView.OnItemClickListener {
  final NewsInfoActivity$$ViewBinder binder;
  final NewsInfoActivity target;

  NewsInfoItemClickListener(NewsInfoActivity$$ViewBinder newsInfoActivity$$ViewBinder, NewsInfoActivity newsInfoActivity) {
    this.binder = newsInfoActivity$$ViewBinder;
    this.target = newsInfoActivity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    this.target.onItemClick(parent, view, position, id);
  }
}
