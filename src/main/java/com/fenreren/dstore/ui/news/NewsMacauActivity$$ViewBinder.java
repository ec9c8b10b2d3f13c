/*
 * Binds the list view of the life-assistant screen to the activity's field and clears it again in
 * unbind. bind must run after the layout is set.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class NewsMacauActivity$$ViewBinder<T extends com.fenreren.dstore.ui.news.NewsMacauActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
  }
}
