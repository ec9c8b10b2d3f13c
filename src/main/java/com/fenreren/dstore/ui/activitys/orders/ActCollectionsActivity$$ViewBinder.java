/*
 * Copies three views from the activity's layout into the activity's fields, and clears them again
 * on unbind. bind must run before the activity uses those fields. findRequiredView fails when an
 * id is missing from the layout, so a field is never left null.
 */
package com.fenreren.dstore.ui.activitys.orders;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ActCollectionsActivity$$ViewBinder<T extends ActCollectionsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipeLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be released, and it lets the activity spot an unbound
    // target with a null check.
    target.topbarTitleTxt = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
