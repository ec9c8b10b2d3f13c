/*
 * Connects ActivityFragment's six view fields to views in its layout, and clears them again. bind
 * looks up each id in source through the finder, casts the view to the field's type and assigns it
 * on the target. unbind sets the same six fields to null. findRequiredView fails with the given
 * field description when an id is absent, so every id here must exist in the bound layout.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ActivityFragment$$ViewBinder<T extends ActivityFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup and cast pair shares one id and description, so any error names the field that
    // could not be found or cast.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapseToolbar'");
    target.collapseToolbar = finder.castView(view, R.id.collapse_toolbar, "field 'collapseToolbar'");
    view = finder.findRequiredView(source, R.id.activity_list, "field 'mActivityListView'");
    target.mActivityListView = finder.castView(view, R.id.activity_list, "field 'mActivityListView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipeLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    target.coordinatorLayout = finder.castView(view, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields assigned in bind, so a field added there needs a matching line
    // here.
    target.toolbar = null;
    target.collapseToolbar = null;
    target.mActivityListView = null;
    target.refreshLayout = null;
    target.coordinatorLayout = null;
    target.appBar = null;
  }
}
