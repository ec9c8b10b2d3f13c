/*
 * Assigns the pull-to-load list and the status view from a fragment's root view to its fields, and
 * nulls them on unbind. The fragment checks recyclerView for null in its response handlers to tell
 * whether unbind has already run.
 */
package com.fenreren.dstore.ui.activitys.orders;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class AllOrderFragment$$ViewBinder<T extends AllOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.content_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.multiple_status_view, "field 'multipleStatusView'");
    target.multipleStatusView = finder.castView(view, R.id.multiple_status_view, "field 'multipleStatusView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.multipleStatusView = null;
  }
}
