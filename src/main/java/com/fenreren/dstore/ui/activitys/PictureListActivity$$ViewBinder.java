/*
 * Binds PictureListActivity's views. bind looks up the toolbar, the collapsing toolbar and the
 * picture list by id, casts each one to its field type, stores it on the activity, and wires the
 * back view to a click listener. unbind clears the three fields again.
 */
package com.fenreren.dstore.ui.activitys;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class PictureListActivity$$ViewBinder<T extends PictureListActivity> implements ButterKnife.ViewBinder<T> {
    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T activity, Object source) {
        // findRequiredView fails when the id is missing from the inflated layout, and the quoted
        // descriptor names the field in that error, so bind must run after setContentView.
        activity.toolbar = ((Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'"));
        activity.collapseToolbar = ((CollapsingToolbarLayout) finder.castView((View) finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapseToolbar'"), R.id.collapse_toolbar, "field 'collapseToolbar'"));
        activity.picListView = ((RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.picListView, "field 'picListView'"), R.id.picListView, "field 'picListView'"));
        ((View) finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'")).setOnClickListener(new PictureListClickListener(this, activity));
    }

    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T activity) {
        activity.toolbar = null;
        activity.collapseToolbar = null;
        activity.picListView = null;
    }
}
