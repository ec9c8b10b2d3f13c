/*
 * Wires LifeServiceActivity's views for Butter Knife: bind finds the toolbar, the collapsing
 * toolbar and the recycler view by id, fails if any is missing, and attaches the back area's click
 * listener; unbind clears the three view fields.
 */
package com.fenreren.dstore.ui.news;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class LifeServiceActivity$$ViewBinder<T extends LifeServiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted field name serves only to describe the view in the error raised when it is
        // absent or of the wrong type.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.collapseToolbar = (CollapsingToolbarLayout) finder.castView((View) finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapseToolbar'"), R.id.collapse_toolbar, "field 'collapseToolbar'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'"), R.id.recyclerview, "field 'mRecyclerView'");
        ((View) finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'")).setOnClickListener(new ViewBinderClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.collapseToolbar = null;
        target.mRecyclerView = null;
    }
}
