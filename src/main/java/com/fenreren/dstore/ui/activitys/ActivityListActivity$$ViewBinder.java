/*
 * Binds the activity list screen's toolbar, collapsing toolbar, list, refresh layout, coordinator
 * and app bar into fields on the target. It also attaches a click listener to the back container.
 * bind looks up each required view by id and stores the cast result. unbind nulls the six stored
 * fields.
 */
package com.fenreren.dstore.ui.activitys;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ActivityListActivity$$ViewBinder<T extends com.fenreren.dstore.ui.activitys.ActivityListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The description string appears in ButterKnife's error when the layout lacks this id.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.collapseToolbar = finder.castView((View) finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapseToolbar'"), R.id.collapse_toolbar, "field 'collapseToolbar'");
        target.mActivityListView = finder.castView((View) finder.findRequiredView(source, R.id.activity_list, "field 'mActivityListView'"), R.id.activity_list, "field 'mActivityListView'");
        target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'refreshLayout'"), R.id.swipeLayout, "field 'refreshLayout'");
        target.coordinatorLayout = finder.castView((View) finder.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'");
        target.appBar = finder.castView((View) finder.findRequiredView(source, R.id.app_bar, "field 'appBar'"), R.id.app_bar, "field 'appBar'");
        ((View) finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'")).setOnClickListener(new ActivityListBackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.collapseToolbar = null;
        target.mActivityListView = null;
        target.refreshLayout = null;
        target.coordinatorLayout = null;
        target.appBar = null;
    }
}
